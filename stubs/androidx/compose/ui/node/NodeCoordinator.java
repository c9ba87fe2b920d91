/**
 * Stand-in: androidx.compose.ui.node.NodeCoordinator (LayoutCoordinates): a placed rectangle at
 * (x, y) in its parent's space with a size; getTail = its tail node, localToRoot takes a packed
 * Offset (x and y as float bits, x high), localBoundingBoxOf(source, clip) gives the source's
 * bounds in this coordinator's space, clipped to it when clip is set.
 */
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public class NodeCoordinator implements LayoutCoordinates {
    public final NodeCoordinator parent;
    public final Modifier.Node tail;
    public float x;
    public float y;
    public int width;
    public int height;

    public NodeCoordinator(NodeCoordinator parent, Modifier.Node tail) {
        this.parent = parent;
        this.tail = tail;
    }

    public final Modifier.Node getTail() {
        return tail;
    }

    public final long localToRoot(long relativeToLocal) {
        float px = Offset.getX(relativeToLocal);
        float py = Offset.getY(relativeToLocal);
        // Only adds each position up the chain; Compose also applies layer transforms such as
        // scale and rotation.
        for (NodeCoordinator node = this; node != null; node = node.parent) {
            px += node.x;
            py += node.y;
        }
        return OffsetKt.Offset(px, py);
    }

    public final Rect localBoundingBoxOf(NodeCoordinator sourceCoordinates, boolean clipBounds) {
        long sourceOrigin = sourceCoordinates.localToRoot(0L);
        long origin = localToRoot(0L);
        float left = Offset.getX(sourceOrigin) - Offset.getX(origin);
        float top = Offset.getY(sourceOrigin) - Offset.getY(origin);
        float right = left + sourceCoordinates.width;
        float bottom = top + sourceCoordinates.height;
        if (clipBounds) {
            left = Math.max(0f, Math.min(width, left));
            top = Math.max(0f, Math.min(height, top));
            right = Math.max(0f, Math.min(width, right));
            bottom = Math.max(0f, Math.min(height, bottom));
        }
        return new Rect(left, top, right, bottom);
    }
}
