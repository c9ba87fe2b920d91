package helpers;

/** Stand-in: shared helpers of the data classes (hashCode steps, toString ending, an int after a prefix); pure Java, no library class. */
public final class ObjectHelpers {
    public static int addBooleanHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int addIntHash(int hash, int factor, int value) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int addLongHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int addStringHash(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
