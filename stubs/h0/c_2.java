/** Stand-in: androidx.compose.ui.geometry.OffsetKt under its renamed name; c(x, y) = Offset(x, y) packed (x and y as float bits, x high), as Z.c_2 reads it. */
package h0;

public final class c_2 {
    private c_2() {
    }

    public static long c(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
