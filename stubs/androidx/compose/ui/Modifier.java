/** Stand-in: androidx.compose.ui.Modifier (the type every modifier has; the stand-in chain is CombinedModifier); Companion = the empty modifier. */
package androidx.compose.ui;

public interface Modifier {
    Companion Companion = new Companion();

    /** The empty modifier. */
    final class Companion extends CombinedModifier {
        private Companion() {
        }
    }
}
