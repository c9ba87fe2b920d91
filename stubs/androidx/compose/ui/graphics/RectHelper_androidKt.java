/** Stand-in: androidx.compose.ui.graphics.RectHelper_androidKt; toAndroidRect(IntRect). */
package androidx.compose.ui.graphics;

import android.graphics.Rect;

import androidx.compose.ui.unit.IntRect;

public final class RectHelper_androidKt {
    private RectHelper_androidKt() {
    }

    public static Rect toAndroidRect(IntRect rect) {
        return new Rect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }
}
