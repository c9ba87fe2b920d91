/** Stand-in: materializeModifier (androidx.compose.ui.ComposedModifierKt) under its renamed name; the same as ui.ModifierMaterializer. */
package T;

import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {
    }

    public static ui.CombinedModifier d(Composer composer, o_2 modifier) {
        return ui.ModifierMaterializer.materialize(composer, modifier);
    }
}
