/** Stand-in: androidx.compose.ui.scrollcapture.ScrollCaptureCandidate (.aar only) under the same-package name the code uses; node = the semantics node, depth = its depth, bounds = its viewport bounds in the window, coordinates = where it is laid out. */
package scroll.measure;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsNode;

public final class ScrollTarget {
    public final SemanticsNode node;
    public final int depth;
    public final IntRect bounds;
    public final NodeCoordinator coordinates;

    public ScrollTarget(SemanticsNode node, int depth, IntRect viewportBoundsInWindow, NodeCoordinator coordinates) {
        this.node = node;
        this.depth = depth;
        this.bounds = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }
}
