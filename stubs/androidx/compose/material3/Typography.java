/** Stand-in: androidx.compose.material3.Typography (the text styles the app reads; Material 3 default sizes). */
package androidx.compose.material3;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    /**
     * Sizes only; no weight, line height or spacing.
     */
    private final TextStyle titleMedium = new TextStyle(16f);
    private final TextStyle bodyMedium = new TextStyle(14f);
    private final TextStyle bodySmall = new TextStyle(12f);
    private final TextStyle labelSmall = new TextStyle(11f);

    public TextStyle getTitleMedium() {
        return titleMedium;
    }

    public TextStyle getBodyMedium() {
        return bodyMedium;
    }

    public TextStyle getBodySmall() {
        return bodySmall;
    }

    public TextStyle getLabelSmall() {
        return labelSmall;
    }
}
