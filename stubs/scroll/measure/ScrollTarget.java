/** Stand-in: androidx.compose.ui.scrollcapture.ScrollCaptureCandidate (.aar only) under the same-package name the code uses; node = the semantics node, depth = its depth, bounds = its viewport bounds in the window, coordinates = where it is laid out. */
package scroll.measure;

import K0.i_2;
import p0.b0_2;
import semantics.SemanticsElement;

public final class ScrollTarget {
    public final SemanticsElement node;
    public final int depth;
    public final i_2 bounds;
    public final b0_2 coordinates;

    public ScrollTarget(SemanticsElement node, int depth, i_2 viewportBoundsInWindow, b0_2 coordinates) {
        this.node = node;
        this.depth = depth;
        this.bounds = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }
}
