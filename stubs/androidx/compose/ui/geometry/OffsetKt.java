/** Stand-in: androidx.compose.ui.geometry.OffsetKt; Offset(x, y) packed (x and y as float bits, x high), as Offset reads it. */
package androidx.compose.ui.geometry;

public final class OffsetKt {
    private OffsetKt() {
    }

    public static long Offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
