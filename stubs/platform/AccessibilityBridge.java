/** Stand-in: androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat (.aar only) under its renamed name, its change-checking part: checkForSemanticsChanges compares the root's semantics with the last copy and, when accessibility is on and they differ, tells the view's accessibility clients that its content changed. */
package platform;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.collection.MutableIntObjectMap;

import semantics.SemanticsElement;

public final class AccessibilityBridge {
    public final ComposeHostView view;
    public boolean checkingForSemanticsChanges;
    private SemanticsSnapshot previousRoot;

    public AccessibilityBridge(ComposeHostView view) {
        this.view = view;
    }

    public void checkForSemanticsChanges() {
        SemanticsElement root = view.getSemanticsOwner().getUnmergedRootNode();
        SemanticsSnapshot current = new SemanticsSnapshot(root, new MutableIntObjectMap());
        SemanticsSnapshot previous = previousRoot;
        previousRoot = current;
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (previous == null || manager == null || !manager.isEnabled()) {
            return;
        }
        if (!previous.attributes.entries.equals(current.attributes.entries) || !previous.children.equals(current.children)) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }
}
