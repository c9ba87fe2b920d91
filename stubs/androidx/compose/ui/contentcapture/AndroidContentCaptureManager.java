/**
 * Stand-in: androidx.compose.ui.contentcapture.AndroidContentCaptureManager: reports the semantics
 * nodes of the view to its content capture session (API 29+): nodes that appeared or disappeared
 * since the last copy, and text changes (sendTextUpdateEvent). getCurrentSemanticsNodes = every
 * node under the root by id, with its bounds in the root.
 */
package androidx.compose.ui.contentcapture;

import android.graphics.Rect;
import android.os.Build;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.platform.SemanticsNodeCopy;
import androidx.compose.ui.semantics.SemanticsNode;

public final class AndroidContentCaptureManager {
    public final ComposeView view;
    public final MutableIntObjectMap previousSemanticsNodes = new MutableIntObjectMap();
    public SemanticsNodeCopy previousSemanticsRoot;
    public boolean checkingForSemanticsChanges;

    public AndroidContentCaptureManager(ComposeView view) {
        this.view = view;
        this.previousSemanticsRoot = new SemanticsNodeCopy(view.getSemanticsOwner().getUnmergedRootSemanticsNode(), new MutableIntObjectMap());
    }

    private ContentCaptureSession session() {
        return Build.VERSION.SDK_INT >= 29 ? view.getContentCaptureSession() : null;
    }

    public boolean isEnabled() {
        return session() != null;
    }

    public MutableIntObjectMap getCurrentSemanticsNodes() {
        MutableIntObjectMap nodes = new MutableIntObjectMap();
        collect(view.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        return nodes;
    }

    private static void collect(SemanticsNode node, MutableIntObjectMap nodes) {
        // Every node is kept with unclipped bounds; Compose keeps only uncovered nodes, with
        // bounds clipped to the root.
        Rect bounds = new Rect();
        if (node.coordinates != null) {
            androidx.compose.ui.geometry.Rect box = LayoutCoordinatesKt.findRootCoordinates(node.coordinates).localBoundingBoxOf(node.coordinates, false);
            bounds.set(Math.round(box.getLeft()), Math.round(box.getTop()), Math.round(box.getRight()), Math.round(box.getBottom()));
        }
        nodes.set(node.getId(), new SemanticsNodeWithAdjustedBounds(node, bounds));
        for (SemanticsNode child : node.children) {
            collect(child, nodes);
        }
    }

    /** Tells the session which children of node disappeared since the copy. */
    public void dispatchStructureChanges(SemanticsNode node, SemanticsNodeCopy previous) {
        ContentCaptureSession session = session();
        if (session == null) {
            return;
        }
        List<Integer> current = new ArrayList<>();
        for (SemanticsNode child : node.children) {
            current.add(child.getId());
        }
        long[] gone = previous.children.stream().filter(id -> !current.contains(id)).mapToLong(Integer::longValue).toArray();
        if (gone.length > 0) {
            session.notifyViewsDisappeared(view.getAutofillId(), gone);
        }
    }

    /** Tells the session which children of node appeared since the copy. */
    public void dispatchAppearanceChanges(SemanticsNode node, SemanticsNodeCopy previous) {
        ContentCaptureSession session = session();
        if (session == null) {
            return;
        }
        for (SemanticsNode child : node.children) {
            if (!previous.children.contains(child.getId())) {
                ViewStructure structure = session.newVirtualViewStructure(view.getAutofillId(), child.getId());
                session.notifyViewAppeared(structure);
            }
        }
    }

    public void sendTextUpdateEvent(int id, String text) {
        ContentCaptureSession session = session();
        if (session == null) {
            return;
        }
        AutofillId nodeId = session.newAutofillId(view.getAutofillId(), id);
        session.notifyViewTextChanged(nodeId, text);
    }
}
