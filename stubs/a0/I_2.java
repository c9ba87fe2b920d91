/** Stand-in: androidx.compose.ui.graphics.RectHelper_androidKt under its renamed name; w = IntRect.toAndroidRect. */
package a0;

import android.graphics.Rect;

import K0.i_2;

public final class I_2 {
    private I_2() {
    }

    public static Rect w(i_2 rect) {
        return new Rect(rect.a, rect.b, rect.c, rect.d);
    }
}
