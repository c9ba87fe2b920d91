package B;

/** Stand-in: R8 outline helpers (data-class hashCode steps and string concatenation), pure Java; no library class. */
public final class j_2 {
    public static int b(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int c(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int d(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static String e(int value, String prefix) {
        return prefix + value;
    }

    public static String i(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Compose outline: remember the compound key hash, then apply the node setter with it (the same as support.ComposeSupport.applyCompoundKeyHash). */
    public static void n(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        support.ComposeSupport.applyCompoundKeyHash(hash, composer, value, setter);
    }
}
