/** Stand-in: androidx.compose.ui.unit.IntOffsetKt (.aar only): IntOffset(x, y), the packed value (x high, y low). */
package androidx.compose.ui.unit;

public final class IntOffsetKt {
    private IntOffsetKt() {
    }

    /** IntOffset(x, y) */
    public static long IntOffset(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
