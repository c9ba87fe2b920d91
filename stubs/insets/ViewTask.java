package insets;

import android.view.View;

/**
 * Stand-in: a helper built over a view, told apart by kind; kind 15 is the
 * SoftwareKeyboardControllerCompat that WindowCompat.getInsetsController makes for the decor
 * view (androidx.core, .aar only). Holds the view only.
 */
public final class ViewTask {
    public final int kind;
    public View view;

    public ViewTask(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
