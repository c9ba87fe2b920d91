/** Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under its renamed name ui.EmptyModifier. */
package ui;

public final class EmptyModifier extends CombinedModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }
}
