/** Stand-in: androidx.compose.ui.Alignment under its renamed name; carries the Android gravity it stands for. */
package T;

public class g_2 {
    public final int gravity;

    public g_2(int gravity) {
        this.gravity = gravity;
    }
}
