/** Stand-in: androidx.compose.foundation.layout.BoxScopeInstance; align() is accepted and leaves the modifier as it is. */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    /** Modifier.align(alignment) */
    public CombinedModifier align(Alignment alignment) {
        return Modifier.Companion;
    }
}
