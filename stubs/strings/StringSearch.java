package strings;

/** Stand-in: adapter for kotlin.text.StringsKt under a renamed name (R8-shortened indexOf$default, isBlank); hands on to the real class. */
public final class StringSearch {
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        // mask bits as in indexOf$default: char, startIndex, ignoreCase
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
