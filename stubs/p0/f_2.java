/** Stand-in: androidx.compose.ui.node DelegatableNodeKt / DelegatableNode_androidKt under a renamed name; s = requireLayoutCoordinates, v = requireView (both fail when the node is not attached). */
package p0;

import android.view.View;

public final class f_2 {
    private f_2() {
    }

    public static b0_2 s(l_2 node) {
        T.n_2 self = node.getNode();
        if (!self.m || self.coordinator == null) {
            throw new IllegalStateException("Cannot get LayoutCoordinates, the node is not attached");
        }
        return self.coordinator;
    }

    public static View v(l_2 node) {
        T.n_2 self = node.getNode();
        if (!self.m || self.view == null) {
            throw new IllegalStateException("Cannot get the View, the node is not attached");
        }
        return self.view;
    }
}
