/** Stand-in: androidx.compose.foundation.layout.RowScopeInstance; weight() = Modifier.weight(1f), the weight given to the view's layout params. */
package androidx.compose.foundation.layout;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public final class RowScopeInstance implements RowScope {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }

    public CombinedModifier weight() {
        return CombinedModifier.weight(Modifier.Companion, 1f);
    }
}
