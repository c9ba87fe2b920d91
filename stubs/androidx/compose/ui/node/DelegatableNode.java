/** Stand-in: androidx.compose.ui.node.DelegatableNode; getNode = the Modifier.Node it delegates to. */
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;

public interface DelegatableNode {
    Modifier.Node getNode();
}
