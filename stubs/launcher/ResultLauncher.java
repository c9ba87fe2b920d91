package launcher;

import android.view.View;

/**
 * Stand-in: R8-merged class of androidx.activity (ActivityResultLauncher part, extended in the
 * project) and androidx.savedstate.ViewTreeSavedStateRegistryOwner.get (.aar only): the saved
 * state owner is kept as a view tag and looked up from the view through its parents.
 */
public abstract class ResultLauncher {
    /** Tag id of the view tree's SavedStateRegistryOwner (view_tree_saved_state_registry_owner). */
    static final int SAVED_STATE_OWNER_TAG = 2131034197;

    public static Object findSavedStateOwner(View view) {
        return androidx.lifecycle.ViewTreeLifecycleOwner.findTag(view, SAVED_STATE_OWNER_TAG);
    }
}
