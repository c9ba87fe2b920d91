package activity;

import android.graphics.Color;

/**
 * Stand-in: androidx.activity EdgeToEdge's default light scrim (.aar only).
 */
public final class EdgeToEdgeDefaults {
    public static final int SCRIM_COLOR = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);

    private EdgeToEdgeDefaults() {
    }
}
