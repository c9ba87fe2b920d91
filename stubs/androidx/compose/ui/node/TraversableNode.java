/** Stand-in: androidx.compose.ui.node.TraversableNode; getTraverseKey. */
package androidx.compose.ui.node;

public interface TraversableNode extends DelegatableNode {
    Object getTraverseKey();
}
