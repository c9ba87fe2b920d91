package androidx.lifecycle;

import android.view.View;

/**
 * Stand-in: androidx.lifecycle.ViewTreeViewModelStoreOwner (lifecycle-viewmodel, .aar only): the
 * view tree's ViewModelStoreOwner kept as a view tag (view_tree_view_model_store_owner), looked up
 * from the view through its parents.
 */
public final class ViewTreeViewModelStoreOwner {
    /** Tag id of the view tree's ViewModelStoreOwner (view_tree_view_model_store_owner). */
    static final int VIEW_MODEL_STORE_OWNER_TAG = 2131034198;

    private ViewTreeViewModelStoreOwner() {
    }

    public static ViewModelStoreOwner get(View view) {
        return (ViewModelStoreOwner) ViewTreeLifecycleOwner.findTag(view, VIEW_MODEL_STORE_OWNER_TAG);
    }

    public static void set(View view, ViewModelStoreOwner owner) {
        view.setTag(VIEW_MODEL_STORE_OWNER_TAG, owner);
    }
}
