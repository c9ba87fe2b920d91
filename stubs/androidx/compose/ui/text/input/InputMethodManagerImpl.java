/** Stand-in: androidx.compose.ui.text.input.InputMethodManagerImpl: view, imm = the view's InputMethodManager (looked up once), softwareKeyboardControllerCompat = the software keyboard controller of the view. */
package androidx.compose.ui.text.input;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class InputMethodManagerImpl {
    public final View view;
    public final Lazy<InputMethodManager> imm;
    public final androidx.core.view.SoftwareKeyboardControllerCompat softwareKeyboardControllerCompat;

    public InputMethodManagerImpl(View view) {
        this.view = view;
        this.imm = LazyKt.lazy(() -> (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        this.softwareKeyboardControllerCompat = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
    }
}
