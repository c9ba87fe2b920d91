/** Stand-in: androidx.compose.material3.Typography (the text styles the app reads; Material 3 default sizes). */
package androidx.compose.material3;

import text.TextStyleValue;

public final class Typography {
    private final TextStyleValue titleMedium = new TextStyleValue(16f);
    private final TextStyleValue bodyMedium = new TextStyleValue(14f);
    private final TextStyleValue bodySmall = new TextStyleValue(12f);
    private final TextStyleValue labelSmall = new TextStyleValue(11f);

    public TextStyleValue getTitleMedium() {
        return titleMedium;
    }

    public TextStyleValue getBodyMedium() {
        return bodyMedium;
    }

    public TextStyleValue getBodySmall() {
        return bodySmall;
    }

    public TextStyleValue getLabelSmall() {
        return labelSmall;
    }
}
