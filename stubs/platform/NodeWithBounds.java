/** Stand-in: androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds (.aar only) under its renamed name: node and its bounds (in the root). */
package platform;

import android.graphics.Rect;

import semantics.SemanticsElement;

public final class NodeWithBounds {
    public final SemanticsElement node;
    public final Rect bounds;

    public NodeWithBounds(SemanticsElement node, Rect bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}
