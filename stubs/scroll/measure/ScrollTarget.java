/** Stand-in: androidx.compose.ui.scrollcapture.ScrollCaptureCandidate (.aar only) under the same-package name the code uses; measurer = the semantics node, width = its depth, bounds = its viewport bounds in the window, coordinates = where it is laid out. */
package scroll.measure;

import K0.i_2;
import p0.b0_2;
import semantics.SemanticsElement;

public final class ScrollTarget {
    public final SemanticsElement measurer;
    public final int width;
    public final i_2 bounds;
    public final b0_2 coordinates;

    public ScrollTarget(SemanticsElement node, int depth, i_2 viewportBoundsInWindow, b0_2 coordinates) {
        this.measurer = node;
        this.width = depth;
        this.bounds = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }
}
