/** Stand-in: R8 API outline (API 31) under its renamed name; c = new android.view.ScrollCaptureTarget(view, localVisibleRect, positionInWindow, callback). */
package V;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public final class a_2 {
    private a_2() {
    }

    public static ScrollCaptureTarget c(View view, Rect localVisibleRect, Point positionInWindow, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, localVisibleRect, positionInWindow, callback);
    }
}
