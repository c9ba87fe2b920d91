/** Stand-in: androidx.compose.foundation.text.input.internal.ComposeInputMethodManager: the view and its InputMethodManager. */
package androidx.compose.foundation.text.input.internal;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ComposeInputMethodManager {
    public final View view;

    public ComposeInputMethodManager(View view) {
        this.view = view;
    }

    public InputMethodManager inputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
