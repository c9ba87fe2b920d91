/** Stand-in: androidx.compose.foundation.layout.RowMeasurePolicy; a horizontal layout for the view renderer. */
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class RowMeasurePolicy extends MeasurePolicy {
    public RowMeasurePolicy(int gravity) {
        super(ROW, gravity);
    }
}
