/** Stand-in: androidx.compose.foundation.layout.Arrangement.Vertical under its renamed name; carries the Android gravity it stands for. */
package arrange;

public final class VerticalArrangement {
    public final int gravity;

    public VerticalArrangement(int gravity) {
        this.gravity = gravity;
    }
}
