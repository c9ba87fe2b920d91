/** Stand-in: androidx.compose.ui.geometry.Offset (boxed) under its renamed name; a = the packed value (x and y as float bits), d/e = x/y of a packed value. */
package Z;

public final class c_2 {
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    /** Offset.getX(packed) */
    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    /** Offset.getY(packed) */
    public static float e(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
