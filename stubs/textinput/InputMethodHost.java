/** Stand-in: androidx.compose.ui.text.input.InputMethodManagerImpl (.aar only) under its renamed name: imm = the view's InputMethodManager (looked up once), view, keyboard = the software keyboard controller of the view (androidx.core.view.SoftwareKeyboardControllerCompat). */
package textinput;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class InputMethodHost {
    public final View view;
    public final Lazy<InputMethodManager> imm;
    public final Object keyboard;

    public InputMethodHost(View view) {
        this.view = view;
        this.imm = LazyKt.lazy(() -> (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        this.keyboard = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
    }
}
