/** Stand-in: androidx.compose.material3.ButtonColors under its renamed name (content colour as a Compose colour value; styling, not drawn). */
package material;

public final class ButtonColors {
    public final long contentColor;

    public ButtonColors(long contentColor) {
        this.contentColor = contentColor;
    }
}
