package text;

import kotlin.text.StringsKt;

/** Stand-in: adapter for kotlin.text.StringsKt under a renamed name (contains without ignoreCase, R8-shortened indexOf$default); hands on to the real class (indexOf through strings.StringsKt, the same adapter). */
public final class TextSearch {
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return strings.StringsKt.indexOf(text, c, startIndex, ignoreCase, mask);
    }
}
