/** Stand-in: androidx.compose.ui.semantics.SemanticsOwner (.aar only) under its renamed name; a = getUnmergedRootNode (the name platform.ComposeHostView's callers use). */
package w0;

import semantics.SemanticsElement;

public final class n_2 {
    private final SemanticsElement root;

    public n_2(SemanticsElement root) {
        this.root = root;
    }

    public final SemanticsElement a() {
        return root;
    }

    public final SemanticsElement getUnmergedRootNode() {
        return root;
    }
}
