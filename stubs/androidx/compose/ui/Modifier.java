/** Stand-in: androidx.compose.ui.Modifier (the type every modifier has; the stand-in chain is CombinedModifier); Companion = the empty modifier, Node = a modifier's node. */
package androidx.compose.ui;

import android.view.View;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.NodeCoordinator;

public interface Modifier {
    Companion Companion = new Companion();

    /** The empty modifier. */
    final class Companion extends CombinedModifier {
        private Companion() {
        }
    }

    /** A modifier's node; attached, it has a coordinator (its place in the layout) and the Android view that owns the layout. */
    abstract class Node implements DelegatableNode {
        /**
         * Never set in this stub, so it stays false; Compose sets it on attach.
         */
        private boolean isAttached;

        /** The coordinator the node is placed with, while attached. */
        public NodeCoordinator coordinator;

        /** The view that owns the layout, while attached. */
        public View view;

        @Override
        public Node getNode() {
            return this;
        }

        public final boolean isAttached() {
            return isAttached;
        }

        public boolean getShouldAutoInvalidate() {
            return true;
        }
    }
}
