/** Stand-in: androidx.compose.ui.node.LayoutAwareModifierNode; onPlaced(coordinates). */
package androidx.compose.ui.node;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface LayoutAwareModifierNode extends DelegatableNode {
    void onPlaced(LayoutCoordinates coordinates);
}
