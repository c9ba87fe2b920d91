/** Stand-in: requireLayoutCoordinates (androidx.compose.ui.node.DelegatableNodeKt); fails when the node is not attached. */
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;

public final class DelegatableNodeKt {
    private DelegatableNodeKt() {
    }

    public static NodeCoordinator requireLayoutCoordinates(DelegatableNode node) {
        Modifier.Node self = node.getNode();
        if (!self.isAttached() || self.coordinator == null) {
            throw new IllegalStateException("Cannot get LayoutCoordinates, the node is not attached");
        }
        return self.coordinator;
    }
}
