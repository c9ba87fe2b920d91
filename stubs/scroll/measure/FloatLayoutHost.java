/** Stand-in: androidx.compose.ui.scrollcapture.RelativeScroller (.aar only) under the same-package name the code uses: tracks how far the capture has scrolled the viewport; layoutWithin = scrollBy(delta), giving the amount scrolled. */
package scroll.measure;

import kotlin.coroutines.Continuation;

public final class FloatLayoutHost {
    public final int viewportSize;
    public float position;

    public FloatLayoutHost(int viewportSize) {
        this.viewportSize = viewportSize;
    }

    public final Object layoutWithin(float delta, Continuation continuation) {
        position += delta;
        return Float.valueOf(delta);
    }
}
