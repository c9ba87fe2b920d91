/** Stand-in: Compose foundation's API 34 stylus handwriting helper (.aar only), in the package the code reaches it in; hands on to InputMethodManager.startStylusHandwriting. */
package input;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHandwritingApi34 {
    private StylusHandwritingApi34() {
    }

    public static void startStylusHandwriting(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.startStylusHandwriting(view);
    }
}
