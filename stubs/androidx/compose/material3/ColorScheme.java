/** Stand-in: androidx.compose.material3.ColorScheme (the colours the app reads, as Compose colour values; Material 3 light defaults). */
package androidx.compose.material3;

public final class ColorScheme {
    private final long error = 0xFFB3261EL << 32;

    public long getError() {
        return error;
    }
}
