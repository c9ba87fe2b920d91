/** Stand-in: materializeModifier (androidx.compose.ui.ComposedModifierKt) under its renamed name; the stand-in chain has no composed parts, so the modifier is returned as it is. */
package ui;

import androidx.compose.runtime.Composer;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static CombinedModifier materialize(Composer composer, T.o_2 modifier) {
        return CombinedModifier.of(modifier);
    }
}
