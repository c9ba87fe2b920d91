package support;

import android.graphics.Paint;
import android.text.Layout;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Stand-in: R8-merged class under a renamed name (.aar-only parts written here): the padding
 * helpers of Compose ui-text's IndentationFixSpan (how far an ellipsized line is pushed out of the
 * layout on its left and right side), kotlin.io.CloseableKt.closeFinally (handed on to the real
 * class), and the emoji2 metadata loader callback (fail = onFailed, onLoaded) that listeners extend.
 */
public abstract class Compat {
    /** Called with the loaded metadata repository (an androidx.emoji2.text.MetadataRepo). */
    public abstract void onLoaded(Object metadataRepo);

    /** Called when loading failed. */
    public abstract void fail(Throwable error);

    /** Left padding of the line: how far the line starts left of the layout's left edge (0 when it does not). */
    public static float measureLineStart(Layout layout, int line, Paint paint) {
        float left = layout.getLineLeft(line);
        return left < 0f ? -left : 0f;
    }

    /** Right padding of the line: how far the line ends right of the layout's right edge, as a negative shift (0 when it does not). */
    public static float measureEllipsisWidth(Layout layout, int line, Paint paint) {
        float overflow = layout.getLineRight(line) - layout.getWidth();
        return overflow > 0f ? -overflow : 0f;
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
