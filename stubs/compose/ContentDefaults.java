package compose;

import android.view.ViewGroup;

/**
 * Stand-in: androidx.activity.compose DefaultActivityContentLayoutParams (.aar only).
 */
public final class ContentDefaults {
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentDefaults() {
    }
}
