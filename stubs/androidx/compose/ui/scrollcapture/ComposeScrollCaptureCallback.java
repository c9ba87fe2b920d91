/**
 * Stand-in: androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback: offers the candidate's
 * viewport, marks the capture in progress on its listener while it runs, and answers each image
 * request with the part of the requested area that fits the viewport after scrolling it there
 * (the static onScrollCaptureImageRequest is the suspending one).
 */
package androidx.compose.ui.scrollcapture;

import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureSession;

import java.util.function.Consumer;

import androidx.compose.ui.unit.IntRect;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.semantics.SemanticsNode;
import scroll.measure.ScrollCaptureSupport;

public final class ComposeScrollCaptureCallback implements ScrollCaptureCallback {
    public final SemanticsNode node;
    public final IntRect viewport;
    public final CoroutineScope scope;
    public final ScrollCaptureSupport listener;
    public final RelativeScroller scroller;

    public ComposeScrollCaptureCallback(SemanticsNode node, IntRect viewport, CoroutineScope scope, ScrollCaptureSupport listener) {
        this.node = node;
        this.viewport = viewport;
        this.scope = scope;
        this.listener = listener;
        this.scroller = new RelativeScroller(viewport.getBottom() - viewport.getTop());
    }

    @Override
    public void onScrollCaptureSearch(CancellationSignal signal, Consumer<Rect> onReady) {
        onReady.accept(new Rect(0, 0, viewport.getRight() - viewport.getLeft(), viewport.getBottom() - viewport.getTop()));
    }

    @Override
    public void onScrollCaptureStart(ScrollCaptureSession session, CancellationSignal signal, Runnable onReady) {
        scroller.position = 0f;
        listener.state.setValue(Boolean.TRUE);
        onReady.run();
    }

    @Override
    public void onScrollCaptureImageRequest(ScrollCaptureSession session, CancellationSignal signal, Rect captureArea, Consumer<Rect> onComplete) {
        // The answer comes at once and nothing is drawn into the session's surface, while Compose
        // renders the visible area into it first.
        onComplete.accept((Rect) onScrollCaptureImageRequest(this, session, captureArea, null));
    }

    @Override
    public void onScrollCaptureEnd(Runnable onReady) {
        scroller.scrollBy(-scroller.position, null);
        listener.state.setValue(Boolean.FALSE);
        onReady.run();
    }

    /** The requested area (in capture coordinates) that is visible once the viewport is scrolled over it; empty when nothing is requested. */
    public static Object onScrollCaptureImageRequest(ComposeScrollCaptureCallback owner, Object session, Object captureArea, Continuation continuation) {
        if (!(captureArea instanceof Rect)) {
            return new Rect();
        }
        Rect area = (Rect) captureArea;
        RelativeScroller scroller = owner.scroller;
        float top = scroller.position;
        float bottom = top + scroller.viewportSize;
        if (area.top < top) {
            scroller.scrollBy(area.top - top, continuation);
        } else if (area.bottom > bottom) {
            scroller.scrollBy(Math.min(area.bottom - bottom, area.top - top), continuation);
        }
        int visibleTop = Math.round(scroller.position);
        Rect visible = new Rect(area);
        if (!visible.intersect(area.left, visibleTop, area.right, visibleTop + scroller.viewportSize)) {
            return new Rect();
        }
        return visible;
    }
}
