/** Stand-in: androidx.compose.ui.semantics.SemanticsOwner; getUnmergedRootSemanticsNode. */
package androidx.compose.ui.semantics;

public final class SemanticsOwner {
    private final SemanticsNode rootNode;

    public SemanticsOwner(SemanticsNode rootNode) {
        this.rootNode = rootNode;
    }

    public final SemanticsNode getUnmergedRootSemanticsNode() {
        return rootNode;
    }
}
