/*
 * Modifier node that becomes usable once placed and then answers bring-into-view requests by
 * running ScrollRequestCoroutine inside coroutineScope. computeTargetRect maps a rectangle from a
 * descendant's coordinates into this node's coordinates. It returns null whenever no target can be
 * computed. A fixed traverse key lets traversal find the node.
 */
package scroll.request;

import androidx.compose.ui.Modifier;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import androidx.compose.foundation.relocation.BringIntoViewResponder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;

public final class ScrollRequester extends Modifier.Node implements ScrollRequestHandler, LayoutAwareModifierNode, TraversableNode {
    public static final TraverseKey TRAVERSE_KEY = new TraverseKey(9);
    /**
     * Stays false until onPlaced, so computeTargetRect returns null for a node that was never
     * placed.
     */
    public boolean scrollEnabled;

    public BringIntoViewResponder responder;

    public static final Rect computeTargetRect(ScrollRequester requester, NodeCoordinator requestingCoords, Function0 rectProvider) {
        if (requester.isAttached() && requester.scrollEnabled) {
            NodeCoordinator requestProviderCoords = DelegatableNodeKt.requireLayoutCoordinates(requester);
            // Requesting coordinates whose node is detached yield null instead of stale
            // measurements.
            if (!requestingCoords.getTail().isAttached()) {
                requestingCoords = null;
            }
            if (requestingCoords == null) {
                return null;
            }
            Rect requestingRect = (Rect)rectProvider.invoke();
            if (requestingRect == null) {
                return null;
            }
            Rect rootRect = requestProviderCoords.localBoundingBoxOf(requestingCoords, false);
            // The requesting layout's top-left in this node's space offsets the rectangle. For
            // example, a layout at (40, 100) and a rect (0, 0, 20, 10) give (40, 100, 60, 110).
            return requestingRect.translate(OffsetKt.Offset(rootRect.getLeft(), rootRect.getTop()));
        } else {
            return null;
        }
    }

    @Override
    public final void onPlaced(LayoutCoordinates coordinates) {
        this.scrollEnabled = true;
    }

    @Override
    public final Object getTraverseKey() {
        return TRAVERSE_KEY;
    }

    @Override
    public final Object bringIntoView(NodeCoordinator coordinates, Function0 rectProvider, ContinuationImpl continuation) {
        TargetRectProvider callback = new TargetRectProvider(this, coordinates, rectProvider);
        Object result = CoroutineScopeKt.coroutineScope(new ScrollRequestCoroutine(this, coordinates, rectProvider, callback, null), continuation);
        // A suspended result is passed up unchanged so the caller suspends too; otherwise the call
        // finished at once and Unit is returned.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }
}
