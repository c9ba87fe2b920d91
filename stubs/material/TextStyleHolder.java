/** Stand-in: androidx.compose.material3.Typography under its renamed name (the styles the app reads; Material 3 default sizes). */
package material;

import text.TextStyleValue;

public class TextStyleHolder {
    public final TextStyleValue titleMedium = new TextStyleValue(16f);
    public final TextStyleValue bodyMedium = new TextStyleValue(14f);
    public final TextStyleValue labelSmall = new TextStyleValue(11f);
}
