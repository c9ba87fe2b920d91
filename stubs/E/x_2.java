/** Stand-in: androidx.compose.material3.ColorScheme under its renamed name (w = error); the same object as material.AppColorScheme. */
package E;

public class x_2 extends material.AppColorScheme {
    public final long w = error;
}
