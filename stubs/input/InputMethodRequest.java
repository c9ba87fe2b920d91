/** Stand-in: Compose foundation's LegacyTextInputMethodRequest (.aar only) under the same-package name the code uses: the view, its coordinates mapper and input method manager. */
package input;

import android.view.View;

public final class InputMethodRequest {
    public final View view;
    public final CoordinatesMapper mapper;
    public final InputMethodHelper inputMethodManager;

    public InputMethodRequest(View view, CoordinatesMapper mapper, InputMethodHelper inputMethodManager) {
        this.view = view;
        this.mapper = mapper;
        this.inputMethodManager = inputMethodManager;
    }
}
