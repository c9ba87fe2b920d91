/** Stand-in: androidx.compose.material3.Typography under its renamed name (fields in declaration order: h titleMedium, l bodySmall, o labelSmall); the same object as material.TextStyleHolder. */
package E;

import text.TextStyleValue;

public class I0_2 extends material.TextStyleHolder {
    public final TextStyleValue h = titleMedium;
    public final TextStyleValue l = new TextStyleValue(12f);
    public final TextStyleValue o = labelSmall;
}
