/** Stand-in: androidx.compose.material3.ColorScheme under its renamed name (the colours the app reads, as Compose colour values; Material 3 light defaults). */
package material;

public class AppColorScheme {
    public final long error = 0xFFB3261EL << 32;
}
