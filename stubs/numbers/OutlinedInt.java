package numbers;

/** Stand-in: R8 outline helper (data-class hashCode step for an int) under its renamed name; pure Java, no library class. */
public final class OutlinedInt {
    public static int hashAppendInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
