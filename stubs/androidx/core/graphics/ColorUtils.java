package androidx.core.graphics;

import android.graphics.Color;

/**
 * Stand-in: androidx.core.graphics.ColorUtils.calculateLuminance (.aar only): relative
 * luminance of an sRGB colour, 0 (black) to 1 (white).
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static double calculateLuminance(int color) {
        double r = linear(Color.red(color));
        double g = linear(Color.green(color));
        double b = linear(Color.blue(color));
        return r * 0.2126 + g * 0.7152 + b * 0.0722;
    }

    private static double linear(int component) {
        double c = component / 255.0;
        return c < 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}
