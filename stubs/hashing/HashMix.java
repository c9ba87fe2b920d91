package hashing;

/** Stand-in: R8 outline helper (data-class hashCode step for a boolean) under its renamed name; pure Java, no library class. */
public final class HashMix {
    public static int addBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
