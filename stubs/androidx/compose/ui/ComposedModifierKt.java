/** Stand-in: materializeModifier (androidx.compose.ui.ComposedModifierKt); the stand-in chain has no composed parts, so the modifier is returned as it is. */
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return CombinedModifier.of(modifier);
    }
}
