package androidx.core.view;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in: androidx.core.view.SoftwareKeyboardControllerCompat (.aar only), one class with its
 * API implementation: the wrapper made over a view keeps the implementation in {@code impl} (the
 * wrapper itself), which shows and hides the soft keyboard for that view.
 */
public final class SoftwareKeyboardControllerCompat {
    public final Object impl;
    private final View view;

    public SoftwareKeyboardControllerCompat(View view) {
        this.view = view;
        this.impl = this;
    }

    public void show() {
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
        }
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = view.getWindowInsetsController();
            if (controller != null) {
                controller.show(WindowInsets.Type.ime());
                return;
            }
        }
        view.post(() -> inputMethodManager().showSoftInput(view, 0));
    }

    public void hide() {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = view.getWindowInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.ime());
                return;
            }
        }
        inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
