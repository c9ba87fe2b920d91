/** Stand-in: requireView (androidx.compose.ui.node.DelegatableNode_androidKt); fails when the node is not attached. */
package androidx.compose.ui.node;

import android.view.View;

import androidx.compose.ui.Modifier;

public final class DelegatableNode_androidKt {
    private DelegatableNode_androidKt() {
    }

    public static View requireView(DelegatableNode node) {
        Modifier.Node self = node.getNode();
        if (!self.isAttached() || self.view == null) {
            throw new IllegalStateException("Cannot get the View, the node is not attached");
        }
        return self.view;
    }
}
