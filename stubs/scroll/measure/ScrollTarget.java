/** Stand-in: androidx.compose.ui.scrollcapture.ScrollCaptureCandidate (.aar only) under the same-package name the code uses; node = the semantics node, depth = its depth, bounds = its viewport bounds in the window, coordinates = where it is laid out. */
package scroll.measure;

import androidx.compose.ui.unit.IntRect;
import p0.b0_2;
import semantics.SemanticsElement;

public final class ScrollTarget {
    public final SemanticsElement node;
    public final int depth;
    public final IntRect bounds;
    public final b0_2 coordinates;

    public ScrollTarget(SemanticsElement node, int depth, IntRect viewportBoundsInWindow, b0_2 coordinates) {
        this.node = node;
        this.depth = depth;
        this.bounds = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }
}
