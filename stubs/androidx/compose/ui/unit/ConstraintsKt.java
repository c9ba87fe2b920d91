/** Stand-in: androidx.compose.ui.unit.ConstraintsKt; Constraints(minWidth, minHeight) with defaults by mask (bit 1 min width 0, bit 4 min height 0), the maximum bounds left unbounded. The value packs min width high and min height low (the max bounds are always Infinity here). */
package androidx.compose.ui.unit;

public final class ConstraintsKt {
    private ConstraintsKt() {
    }

    public static long Constraints(int minWidth, int minHeight, int mask) {
        int width = (mask & 1) != 0 ? 0 : minWidth;
        int height = (mask & 4) != 0 ? 0 : minHeight;
        // Compose's real Constraints bit layout differs.
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
