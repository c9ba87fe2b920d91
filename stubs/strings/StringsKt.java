package strings;

import java.util.List;

/** Stand-in: adapter for kotlin.text.StringsKt under a renamed name (R8-shortened $default forms of contains, indexOf, split); hands on to the real class. */
public final class StringsKt {
    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        // mask bits as in indexOf$default: char, startIndex, ignoreCase
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static List<String> split(CharSequence text, char[] delimiters, int limit, int mask) {
        // mask bits as in split$default: delimiters, ignoreCase (dropped by R8, always false), limit
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
