/** Stand-in: the Row MeasurePolicy under its renamed name; a horizontal layout for the view renderer. */
package arrange;

public final class RowMeasurePolicy extends n0.E_2 {
    public RowMeasurePolicy(int gravity) {
        super(ROW, gravity);
    }
}
