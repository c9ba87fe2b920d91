package strings;

/** Stand-in: adapter for kotlin.text.StringsKt under a renamed name (R8-shortened indexOf$default, isBlank); hands on to strings.StringsKt, the same adapter with more members. */
public final class StringSearch {
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, startIndex, ignoreCase, mask);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
