/** Stand-in: RowScope.weight(1f) (androidx.compose.foundation.layout.RowScopeInstance) under its renamed name; the weight is given to the view's layout params. */
package arrange;

public final class TextDefaults {
    private TextDefaults() {
    }

    public static ui.CombinedModifier weightModifier() {
        return ui.CombinedModifier.weight(ui.ModifierCompanion.INSTANCE, 1f);
    }
}
