/*
 * Static wrappers over platform calls. Two create a WindowInsets.Builder, either empty or copied
 * from existing insets, and four set one kind of insets on a builder. The last two ask a TextPaint
 * for the cursor position after or before an offset.
 */
package app.text;

import android.graphics.Insets;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder builderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static int nextTextRunCursor(
        TextPaint paint,
        CharSequence text,
        int contextEnd,
        int offset
    ) {
        // Uses the text from 0 to contextEnd as shaping context in left-to-right direction and
        // returns the next valid cursor position after offset.
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_AFTER);
    }

    public static int previousTextRunCursor(
        TextPaint paint,
        CharSequence text,
        int contextEnd,
        int offset
    ) {
        // Same context and direction; CURSOR_BEFORE gives the nearest valid cursor position before
        // offset.
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_BEFORE);
    }
}
