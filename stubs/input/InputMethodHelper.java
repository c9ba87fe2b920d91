/** Stand-in: Compose foundation's ComposeInputMethodManager (.aar only) under the same-package name the code uses: the view and its InputMethodManager. */
package input;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodHelper {
    public final View view;

    public InputMethodHelper(View view) {
        this.view = view;
    }

    public InputMethodManager inputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
