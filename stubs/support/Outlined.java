package support;

/** Stand-in: R8 outline helpers (data-class hashCode step, toString ending) under their renamed name; pure Java, no library class. */
public final class Outlined {
    public static String finishString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static int hashAppend(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
