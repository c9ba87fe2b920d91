/** Stand-in: the Column MeasurePolicy under its renamed name; a vertical layout for the view renderer. */
package arrange;

public final class ColumnMeasurePolicy extends n0.E_2 {
    public ColumnMeasurePolicy(int gravity) {
        super(COLUMN, gravity);
    }
}
