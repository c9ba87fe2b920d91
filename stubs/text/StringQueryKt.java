package text;

import kotlin.text.StringsKt;

/** Stand-in: adapter for kotlin.text.StringsKt under a renamed name (contains without ignoreCase, trim); hands on to the real class. */
public final class StringQueryKt {
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
