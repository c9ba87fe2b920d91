package androidx.activity;

import android.graphics.Color;

/**
 * Stand-in: androidx.activity.EdgeToEdge (.aar only), its default light scrim only.
 */
public final class EdgeToEdge {
    public static final int DefaultLightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);

    private EdgeToEdge() {
    }
}
