package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

/**
 * Leading-margin span that reserves no margin and only shifts the canvas when the last line of the
 * layout is ellipsized.
 */
public final class EllipsisMarginSpan
    implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if(layout == null || paint == null) {
            return;
        }
        int lineIndex = layout.getLineForOffset(start);
        // Only the last line is considered; earlier lines draw with no translation.
        if(lineIndex == layout.getLineCount() - 1) {
            if(layout.getEllipsisCount(lineIndex) > 0) {
                // Shift the ellipsized last line by the padding on both sides of the ellipsis.
                float lineStart = IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, lineIndex, paint);
                float padding = IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, lineIndex, paint) + lineStart;
                // A zero sum skips the translate call; the canvas is otherwise moved right by the
                // measured amount.
                if(padding != 0.0F) {
                    Intrinsics.checkNotNull(canvas);
                    canvas.translate(padding, 0.0F);
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean flag) {
        return 0;
    }
}
