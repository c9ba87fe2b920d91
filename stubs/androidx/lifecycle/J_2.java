package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in: R8-merged lifecycle top-level functions. {@code g} hands on to the real
 * ViewModelKt.getViewModelScope; {@code d}/{@code h} are ViewTreeLifecycleOwner get/set and
 * {@code e} is ViewTreeViewModelStoreOwner.get (.aar only): owners kept as view tags, looked up
 * from the view through its parents.
 */
public final class J_2 {
    /** Tag id of the view tree's LifecycleOwner (view_tree_lifecycle_owner). */
    static final int LIFECYCLE_OWNER_TAG = 2131034195;
    /** Tag id of the view tree's ViewModelStoreOwner (view_tree_view_model_store_owner). */
    static final int VIEW_MODEL_STORE_OWNER_TAG = 2131034198;

    private J_2() {
    }

    public static LifecycleOwner d(View view) {
        return (LifecycleOwner) findTag(view, LIFECYCLE_OWNER_TAG);
    }

    public static void h(View view, LifecycleOwner owner) {
        view.setTag(LIFECYCLE_OWNER_TAG, owner);
    }

    public static ViewModelStoreOwner e(View view) {
        return (ViewModelStoreOwner) findTag(view, VIEW_MODEL_STORE_OWNER_TAG);
    }

    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The tag under key of the view or its nearest parent that has one (also launcher.ResultLauncher's saved-state owner). */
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
