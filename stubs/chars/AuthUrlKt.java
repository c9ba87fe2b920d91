package chars;

import kotlin.text.CharsKt;

/** Stand-in: adapter for kotlin.text.CharsKt under a renamed name (charEquals = equals(char, char, ignoreCase)); hands on to the real class. */
public final class AuthUrlKt {
    public static boolean charEquals(char first, char second, boolean ignoreCase) {
        return CharsKt.equals(first, second, ignoreCase);
    }
}
