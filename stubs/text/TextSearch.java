package text;

import kotlin.text.StringsKt;

/** Stand-in: adapter for kotlin.text.StringsKt under a renamed name (contains without ignoreCase, R8-shortened indexOf$default); hands on to the real class. */
public final class TextSearch {
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        // mask bits as in indexOf$default: char, startIndex, ignoreCase
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
