/** Stand-in: androidx.compose.material3.ButtonDefaults under its renamed name. */
package material;

import androidx.compose.runtime.Composer;

public final class ButtonStyles {
    public static final arrange.ContentPadding CONTENT_PADDING = new arrange.ContentPadding(24f, 8f, 24f, 8f);

    private ButtonStyles() {
    }

    public static ButtonColors textButtonColors(long contentColor, Composer composer) {
        return new ButtonColors(contentColor);
    }
}
