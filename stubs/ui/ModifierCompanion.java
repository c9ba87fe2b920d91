/** Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under its renamed name. */
package ui;

public final class ModifierCompanion extends CombinedModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
