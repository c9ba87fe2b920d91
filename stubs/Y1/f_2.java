package Y1;

import kotlin.text.StringsKt;

/** Stand-in: adapter for kotlin.text.StringsKt under its renamed name (u0 = isBlank, C0 = take with swapped arguments); hands on to the real class. */
public final class f_2 {
    public static String C0(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static boolean u0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
