/** Stand-in: androidx.compose.material3.ButtonColors (content colour as a Compose colour value; styling, not drawn). */
package androidx.compose.material3;

public final class ButtonColors {
    public final long contentColor;

    public ButtonColors(long contentColor) {
        this.contentColor = contentColor;
    }
}
