/** Stand-in: androidx.compose.ui.text.TextStyle; the view renderer uses its font size (sp). */
package androidx.compose.ui.text;

public final class TextStyle {
    public final float fontSize;

    public TextStyle(float fontSize) {
        this.fontSize = fontSize;
    }
}
