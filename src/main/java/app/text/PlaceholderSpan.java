package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * Replacement span that draws nothing and reports a zero width, while still reserving line height
 * from the paint's font metrics.
 */
public final class PlaceholderSpan
    extends ReplacementSpan {
    public boolean laidOut;
    public FontMetricsInt fontMetrics;
    public int width;
    public int height;

    public PlaceholderSpan() {
        super();
    }

    public final FontMetricsInt getFontMetrics() {
        FontMetricsInt fontMetricsInt = this.fontMetrics;
        if(fontMetricsInt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
            throw null;
        }
        return fontMetricsInt;
    }

    public final int getHeight() {
        // Reading the height before getSize has run is an error, not a zero.
        if(!this.laidOut) {
            throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, FontMetricsInt fontMetricsInt) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Font metrics with descent not above ascent are rejected with IllegalArgumentException.
        if(this.getFontMetrics().descent > this.getFontMetrics().ascent) {
            // Both dimensions are fixed at zero here, so the span takes no horizontal space.
            this.width = (int) Math.ceil(0.0F);
            this.height = (int) Math.ceil(0.0F);
            if(fontMetricsInt != null) {
                fontMetricsInt.ascent = this.getFontMetrics().ascent;
                fontMetricsInt.descent = this.getFontMetrics().descent;
                fontMetricsInt.leading = this.getFontMetrics().leading;
                // Ascent is negative upward; this raises the line to at least the placeholder
                // height, e.g. height 12 turns ascent -8 into -12.
                if(fontMetricsInt.ascent > -this.getHeight()) {
                    fontMetricsInt.ascent = -this.getHeight();
                }
                // Top and bottom are widened so they always enclose the adjusted ascent and
                // descent.
                fontMetricsInt.top = Math.min(this.getFontMetrics().top, fontMetricsInt.ascent);
                fontMetricsInt.bottom = Math.max(this.getFontMetrics().bottom, fontMetricsInt.descent);
            }
            if(!this.laidOut) {
                throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
            }
            return this.width;
        }
        throw new IllegalArgumentException("Invalid fontMetrics: line height can not be negative.");
    }
}
