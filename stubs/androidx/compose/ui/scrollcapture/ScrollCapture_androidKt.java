/** Stand-in: visitScrollCaptureCandidates (androidx.compose.ui.scrollcapture.ScrollCapture_androidKt): every placed descendant with a vertical scroll range is offered (its depth and its bounds in the root), and the walk goes on below it one level deeper. */
package androidx.compose.ui.scrollcapture;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.unit.IntRect;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

public final class ScrollCapture_androidKt {
    private ScrollCapture_androidKt() {
    }

    public static void visitScrollCaptureCandidates(SemanticsNode fromNode, int depth, Function1 onCandidate) {
        for (SemanticsNode child : fromNode.children) {
            NodeCoordinator coordinates = child.coordinates;
            int childDepth = depth;
            if (coordinates != null && child.getUnmergedConfig().props.containsKey(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())) {
                Rect bounds = LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true);
                IntRect viewport = new IntRect(Math.round(bounds.getLeft()), Math.round(bounds.getTop()), Math.round(bounds.getRight()), Math.round(bounds.getBottom()));
                onCandidate.invoke(new ScrollCaptureCandidate(child, depth, viewport, coordinates));
                childDepth = depth + 1;
            }
            visitScrollCaptureCandidates(child, childDepth, onCandidate);
        }
    }
}
