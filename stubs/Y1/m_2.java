package Y1;

import kotlin.text.StringsKt;

/** Stand-in: adapter for kotlin.text.StringsKt under its renamed name (f0 = equals ignoring case); hands on to the real class. */
public final class m_2 {
    public static boolean f0(String first, String second) {
        return StringsKt.equals(first, second, true);
    }
}
