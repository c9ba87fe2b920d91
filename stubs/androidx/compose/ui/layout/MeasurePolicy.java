/** Stand-in: androidx.compose.ui.layout.MeasurePolicy; tells the view renderer which layout a node is (row, column or box) and its gravity. */
package androidx.compose.ui.layout;

/**
 * A value class here; Compose's is an interface.
 */
public class MeasurePolicy {
    public static final int BOX = 0;
    public static final int ROW = 1;
    public static final int COLUMN = 2;

    public final int layout;
    public final int gravity;

    public MeasurePolicy(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MeasurePolicy && ((MeasurePolicy) other).layout == layout && ((MeasurePolicy) other).gravity == gravity;
    }

    @Override
    public int hashCode() {
        return layout * 31 + gravity;
    }
}
