/** Stand-in: androidx.compose.material3.ButtonDefaults (a Kotlin object, INSTANCE): the buttons' content padding and the text button colours. */
package androidx.compose.material3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

public final class ButtonDefaults {
    public static final ButtonDefaults INSTANCE = new ButtonDefaults();

    private final PaddingValues contentPadding = new PaddingValues(24f, 8f, 24f, 8f);

    private ButtonDefaults() {
    }

    public PaddingValues getContentPadding() {
        return contentPadding;
    }

    public ButtonColors textButtonColors(long contentColor, Composer composer) {
        return new ButtonColors(contentColor);
    }
}
