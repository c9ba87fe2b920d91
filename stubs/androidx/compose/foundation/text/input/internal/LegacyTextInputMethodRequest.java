/** Stand-in: androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest: the view, its coordinates mapper and input method manager. */
package androidx.compose.foundation.text.input.internal;

import android.view.View;
import input.CoordinatesMapper;

public final class LegacyTextInputMethodRequest {
    public final View view;
    public final CoordinatesMapper mapper;
    public final ComposeInputMethodManager inputMethodManager;

    public LegacyTextInputMethodRequest(View view, CoordinatesMapper mapper, ComposeInputMethodManager inputMethodManager) {
        this.view = view;
        this.mapper = mapper;
        this.inputMethodManager = inputMethodManager;
    }
}
