/*
 * Finds grapheme cluster boundaries by asking the paint for valid cursor positions, so breaks
 * follow the font's shaping; each lookup uses the full text, with its length read at call time, as
 * context.
 */
package app.text;

import android.text.TextPaint;

public final class TextRunSegmentFinder extends GraphemeClusterSegmentFinder {
    public final CharSequence text;
    public final TextPaint paint;

    public TextRunSegmentFinder(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public int following(int offset) {
        return WindowInsetsHelper.nextTextRunCursor(paint, text, text.length(), offset);
    }

    @Override
    public int preceding(int offset) {
        return WindowInsetsHelper.previousTextRunCursor(paint, text, text.length(), offset);
    }
}
