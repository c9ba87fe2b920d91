package androidx.savedstate;

import android.view.View;

/**
 * Stand-in: androidx.savedstate.ViewTreeSavedStateRegistryOwner (.aar only): the saved state
 * owner is kept as a view tag and looked up from the view through its parents.
 */
public final class ViewTreeSavedStateRegistryOwner {
    /** Tag id of the view tree's SavedStateRegistryOwner (view_tree_saved_state_registry_owner). */
    static final int SAVED_STATE_OWNER_TAG = 2131034197;

    private ViewTreeSavedStateRegistryOwner() {
    }

    /**
     * Returns Object, where the library returns SavedStateRegistryOwner.
     */
    public static Object get(View view) {
        return androidx.lifecycle.ViewTreeLifecycleOwner.findTag(view, SAVED_STATE_OWNER_TAG);
    }

    public static void set(View view, Object owner) {
        view.setTag(SAVED_STATE_OWNER_TAG, owner);
    }
}
