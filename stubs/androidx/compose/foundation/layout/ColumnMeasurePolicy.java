/** Stand-in: androidx.compose.foundation.layout.ColumnMeasurePolicy; a vertical layout for the view renderer. */
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnMeasurePolicy extends MeasurePolicy {
    public ColumnMeasurePolicy(int gravity) {
        super(COLUMN, gravity);
    }
}
