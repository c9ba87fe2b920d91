/** Stand-in: androidx.compose.ui.layout.MeasurePolicy under its renamed name; tells the view renderer which layout a node is (row, column or box) and its gravity. */
package n0;

public class E_2 {
    public static final int BOX = 0;
    public static final int ROW = 1;
    public static final int COLUMN = 2;

    public final int layout;
    public final int gravity;

    public E_2(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof E_2 && ((E_2) other).layout == layout && ((E_2) other).gravity == gravity;
    }

    @Override
    public int hashCode() {
        return layout * 31 + gravity;
    }
}
