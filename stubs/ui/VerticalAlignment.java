/** Stand-in: androidx.compose.ui.Alignment.Vertical under its renamed name; carries the Android gravity it stands for. */
package ui;

public final class VerticalAlignment {
    public final int gravity;

    public VerticalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
