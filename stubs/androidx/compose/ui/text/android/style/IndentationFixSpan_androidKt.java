/** Stand-in: the padding helpers of Compose ui-text's IndentationFixSpan (androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt): how far an ellipsized line is pushed out of the layout on its left and right side. */
package androidx.compose.ui.text.android.style;

import android.graphics.Paint;
import android.text.Layout;

public final class IndentationFixSpan_androidKt {
    private IndentationFixSpan_androidKt() {
    }

    /** Left padding of the line: how far the line starts left of the layout's left edge (0 when it does not). */
    public static float getEllipsizedLeftPadding(Layout layout, int line, Paint paint) {
        float left = layout.getLineLeft(line);
        return left < 0f ? -left : 0f;
    }

    /** Right padding of the line: how far the line ends right of the layout's right edge, as a negative shift (0 when it does not). */
    public static float getEllipsizedRightPadding(Layout layout, int line, Paint paint) {
        float overflow = layout.getLineRight(line) - layout.getWidth();
        return overflow > 0f ? -overflow : 0f;
    }
}
