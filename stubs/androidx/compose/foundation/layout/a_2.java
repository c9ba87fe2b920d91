/** Stand-in: androidx.compose.foundation.layout.BoxScopeInstance under its renamed name; align() is accepted and leaves the modifier as it is. */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    /** Modifier.align(alignment) */
    public CombinedModifier a(Alignment alignment) {
        return Modifier.Companion;
    }
}
