/** Stand-in: androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat, its change-checking part: checkForSemanticsChanges compares the root's semantics with the last copy and, when accessibility is on and they differ, tells the view's accessibility clients that its content changed. */
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.collection.MutableIntObjectMap;

import androidx.compose.ui.semantics.SemanticsNode;

public final class AndroidComposeViewAccessibilityDelegateCompat {
    public final ComposeView view;
    public boolean checkingForSemanticsChanges;
    private SemanticsNodeCopy previousRoot;

    public AndroidComposeViewAccessibilityDelegateCompat(ComposeView view) {
        this.view = view;
    }

    public void checkForSemanticsChanges() {
        SemanticsNode root = view.getSemanticsOwner().getUnmergedRootSemanticsNode();
        SemanticsNodeCopy current = new SemanticsNodeCopy(root, new MutableIntObjectMap());
        SemanticsNodeCopy previous = previousRoot;
        previousRoot = current;
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (previous == null || manager == null || !manager.isEnabled()) {
            return;
        }
        if (!previous.getUnmergedConfig().props.equals(current.getUnmergedConfig().props) || !previous.children.equals(current.children)) {
            // Sends one event for the whole view; Compose sends events per changed node.
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }
}
