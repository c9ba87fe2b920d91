/** Stand-in: columnMeasurePolicy (androidx.compose.foundation.layout.ColumnKt). */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Composer composer, int changed) {
        return new ColumnMeasurePolicy(verticalArrangement.gravity);
    }
}
