package text;

import kotlin.text.StringsKt;

/** Stand-in: adapter for kotlin.text.StringsKt under a renamed name (startsWith, endsWith, startsWithAt = startsWith at an index); hands on to the real class. */
public final class TextAffixes {
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWithAt(String text, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }
}
