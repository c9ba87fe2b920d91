/** Stand-in: androidx.compose.ui.unit.IntOffset (boxed); packedValue = x high, y low. */
package androidx.compose.ui.unit;

public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
