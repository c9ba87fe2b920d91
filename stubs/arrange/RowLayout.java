/** Stand-in: androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under its renamed name. */
package arrange;

import androidx.compose.runtime.Composer;

public final class RowLayout {
    private RowLayout() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(int horizontalArrangement, ui.VerticalAlignment verticalAlignment, Composer composer, int changed) {
        return new RowMeasurePolicy(horizontalArrangement | verticalAlignment.gravity);
    }
}
