/**
 * Stand-in: androidx.compose.ui.node.NodeCoordinator (LayoutCoordinates) under its renamed name: a
 * placed rectangle at (x, y) in its parent's space with a size; K0 = tail node (its m is
 * isAttached), S = localToRoot (packed Offset: x and y as float bits, x high), e =
 * localBoundingBoxOf(source, clip) (the source's bounds in this coordinator's space, clipped to it
 * when clip is set).
 */
package p0;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;

public class b0_2 implements n0.o_2 {
    public final b0_2 parent;
    public final T.n_2 tail;
    public float x;
    public float y;
    public int width;
    public int height;

    public b0_2(b0_2 parent, T.n_2 tail) {
        this.parent = parent;
        this.tail = tail;
    }

    /** tail */
    public final T.n_2 K0() {
        return tail;
    }

    /** localToRoot(offset) */
    public final long S(long offset) {
        float px = Offset.getX(offset);
        float py = Offset.getY(offset);
        for (b0_2 node = this; node != null; node = node.parent) {
            px += node.x;
            py += node.y;
        }
        return OffsetKt.Offset(px, py);
    }

    /** localBoundingBoxOf(source, clipBounds) */
    public final Rect e(b0_2 source, boolean clipBounds) {
        long sourceOrigin = source.S(0L);
        long origin = S(0L);
        float left = Offset.getX(sourceOrigin) - Offset.getX(origin);
        float top = Offset.getY(sourceOrigin) - Offset.getY(origin);
        float right = left + source.width;
        float bottom = top + source.height;
        if (clipBounds) {
            left = Math.max(0f, Math.min(width, left));
            top = Math.max(0f, Math.min(height, top));
            right = Math.max(0f, Math.min(width, right));
            bottom = Math.max(0f, Math.min(height, bottom));
        }
        return new Rect(left, top, right, bottom);
    }
}
