package androidx.activity.compose;

import android.view.ViewGroup;

/**
 * Stand-in: androidx.activity.compose.ComponentActivityKt (.aar only), its
 * DefaultActivityContentLayoutParams only.
 */
public final class ComponentActivityKt {
    public static final ViewGroup.LayoutParams DefaultActivityContentLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComponentActivityKt() {
    }
}
