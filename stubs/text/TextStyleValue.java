/** Stand-in: androidx.compose.ui.text.TextStyle under its renamed name; the view renderer uses its font size (sp). */
package text;

public final class TextStyleValue {
    public final float fontSize;

    public TextStyleValue(float fontSize) {
        this.fontSize = fontSize;
    }
}
