/** Stand-in: androidx.compose.ui.scrollcapture.RelativeScroller: tracks how far the capture has scrolled the viewport; scrollBy(delta) gives the amount scrolled. */
package androidx.compose.ui.scrollcapture;

import kotlin.coroutines.Continuation;

public final class RelativeScroller {
    public final int viewportSize;
    public float position;

    public RelativeScroller(int viewportSize) {
        this.viewportSize = viewportSize;
    }

    /**
     * Compose scrolls the node; here only position moves.
     */
    public final Object scrollBy(float delta, Continuation continuation) {
        position += delta;
        return Float.valueOf(delta);
    }
}
