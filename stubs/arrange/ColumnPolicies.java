/** Stand-in: androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under its renamed name. */
package arrange;

import androidx.compose.runtime.Composer;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(VerticalArrangement verticalArrangement, Composer composer, int changed) {
        return new ColumnMeasurePolicy(verticalArrangement.gravity);
    }
}
