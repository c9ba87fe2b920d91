/*
 * Passes the position of each finger release, together with the view width, to whatever handler
 * the state holds at that moment.
 */
package app.webview;

import androidx.compose.runtime.MutableState;

import android.view.MotionEvent;
import android.view.View;

public final class TouchReleaseListener implements View.OnTouchListener {
    public final MutableState releaseHandler;

    public TouchReleaseListener(MutableState releaseHandler) {
        this.releaseHandler = releaseHandler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // On release the position and the view width go to the stored handler.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ((kotlin.jvm.functions.Function3) releaseHandler.getValue()).invoke(event.getX(), event.getY(), view.getWidth());
        }
        // The event is never consumed, so the view still receives every touch, release included.
        return false;
    }
}
