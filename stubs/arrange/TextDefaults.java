/** Stand-in: RowScope.weight(1f) (androidx.compose.foundation.layout.RowScopeInstance) under its renamed name; the weight is given to the view's layout params. */
package arrange;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public final class TextDefaults {
    private TextDefaults() {
    }

    public static CombinedModifier weightModifier() {
        return CombinedModifier.weight(Modifier.Companion, 1f);
    }
}
