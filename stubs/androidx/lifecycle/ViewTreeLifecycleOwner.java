package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

/**
 * Stand-in: androidx.lifecycle.ViewTreeLifecycleOwner (lifecycle-runtime, .aar only): the view
 * tree's LifecycleOwner kept as a view tag (view_tree_lifecycle_owner), looked up from the view
 * through its parents. findTag is that lookup, shared with ViewTreeViewModelStoreOwner and
 * ViewTreeSavedStateRegistryOwner.
 */
public final class ViewTreeLifecycleOwner {
    /** Tag id of the view tree's LifecycleOwner (view_tree_lifecycle_owner). */
    static final int LIFECYCLE_OWNER_TAG = 2131034195;

    private ViewTreeLifecycleOwner() {
    }

    public static LifecycleOwner get(View view) {
        return (LifecycleOwner) findTag(view, LIFECYCLE_OWNER_TAG);
    }

    public static void set(View view, LifecycleOwner owner) {
        view.setTag(LIFECYCLE_OWNER_TAG, owner);
    }

    /** The tag under key of the view or its nearest parent that has one. */
    public static Object findTag(View view, int key) {
        View current = view;
        while (current != null) {
            Object value = current.getTag(key);
            if (value != null) {
                return value;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
