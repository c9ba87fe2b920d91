/*
 * Handles bring-into-view requests by asking the Android View behind a Compose node to show the
 * requested rectangle on screen, without suspending.
 */
package scroll.request;

import kotlin.Unit;
import android.graphics.Rect;
import android.view.View;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.node.DelegatableNode_androidKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.DelegatableNode;
import kotlin.jvm.functions.Function0;

public final class ScreenRectRequester implements ScrollRequestHandler {
    public final DelegatableNode node;

    public ScreenRectRequester(DelegatableNode node) {
        this.node = node;
    }

    @Override
    public final Object bringIntoView(NodeCoordinator coordinates, Function0 rectProvider, ContinuationImpl continuation) {
        View view = DelegatableNode_androidKt.requireView(this.node);
        // 0L is the packed zero Offset, so this yields the node's top-left in root coordinates,
        // which is added to the local rectangle.
        long offset = coordinates.localToRoot(0L);
        androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect)rectProvider.invoke();
        androidx.compose.ui.geometry.Rect translated = rect == null ? null : rect.translate(offset);
        if (translated != null) {
            // The int casts truncate toward zero, and false asks for a non-immediate scroll. A
            // null rectangle skips the request.
            view.requestRectangleOnScreen(new Rect((int) translated.getLeft(), (int) translated.getTop(), (int) translated.getRight(), (int) translated.getBottom()), false);
        }

        return Unit.INSTANCE;
    }
}
