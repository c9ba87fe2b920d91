/*
 * Picks the scrollable in a Compose semantics tree that Android scroll capture should use and
 * hands Android a ScrollCaptureTarget for it. Candidates are gathered by walking the unmerged
 * semantics tree, then sorted. The final candidate is wrapped in a ComposeScrollCaptureCallback
 * that receives this object and a coroutine scope built from the caller's context. state is a
 * snapshot-backed boolean that starts false.
 */
package scroll.measure;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import android.view.View;
import java.util.function.Consumer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.comparisons.ComparisonsKt;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.scrollcapture.ScrollCapture_androidKt;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate;
import androidx.compose.ui.semantics.SemanticsOwner;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.collection.MutableVector;

public final class ScrollCaptureSupport {
    public final MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final void registerScrollCaptureTarget(View view, SemanticsOwner nodeHost, kotlin.coroutines.CoroutineContext coroutineContext, Consumer<ScrollCaptureTarget> onReady) {
        // The vector starts with room for 16 candidates. The walk appends to it through
        // ViewModelCallback kind 0, which is bound to this vector's add.
        MutableVector scrollables = new MutableVector(new ScrollCaptureCandidate[16], 0);
        ScrollCapture_androidKt.visitScrollCaptureCandidates(nodeHost.getUnmergedRootSemanticsNode(), 0, new ViewModelCallback(1, 0, MutableVector.class, scrollables, "add", "add(Ljava/lang/Object;)Z"));
        Function1[] selectors = {ScrollTargetSelector.DEPTH_SELECTOR, ScrollTargetSelector.HEIGHT_SELECTOR};
        // Candidates are sorted by depth and then by height, so the last entry is the largest one.
        scrollables.sortWith(ComparisonsKt.compareBy(selectors));
        // Ascending order puts the deepest candidate last, and among equally deep ones the
        // tallest. With no candidates nothing is registered and onReady is never called.
        ScrollCaptureCandidate target = (ScrollCaptureCandidate) (scrollables.isEmpty() ? null : scrollables.content[scrollables.getSize() - 1]);
        ScrollCaptureCandidate scrollable = target;
        if (scrollable == null) {
            return;
        }
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(coroutineContext);
        ComposeScrollCaptureCallback callback = new ComposeScrollCaptureCallback(scrollable.node, scrollable.viewportBoundsInWindow, scope, this);
        NodeCoordinator coords = scrollable.coordinates;
        // Bounds of the scrollable in root coordinates, rounded to whole pixels for the Android
        // Rect.
        androidx.compose.ui.geometry.Rect viewRect = LayoutCoordinatesKt.findRootCoordinates(coords).localBoundingBoxOf(coords, true);
        long scrollBoundsOffset = androidx.compose.ui.unit.IntOffsetKt.IntOffset(scrollable.viewportBoundsInWindow.getLeft(), scrollable.viewportBoundsInWindow.getTop());
        int x = Math.round(viewRect.getLeft());
        int y = Math.round(viewRect.getTop());
        int right = Math.round(viewRect.getRight());
        int bottom = Math.round(viewRect.getBottom());
        // The packed IntOffset holds x in the high 32 bits and y in the low 32. For example, left
        // 10 and top 20 unpack to Point(10, 20), and the int cast restores a negative y.
        ScrollCaptureTarget captureTarget = new ScrollCaptureTarget(view, new Rect(x, y, right, bottom), new Point((int) (scrollBoundsOffset >> 32), (int) (scrollBoundsOffset & 4294967295L)), callback);
        captureTarget.setScrollBounds(RectHelper_androidKt.toAndroidRect(scrollable.viewportBoundsInWindow));
        onReady.accept(captureTarget);
    }
}
