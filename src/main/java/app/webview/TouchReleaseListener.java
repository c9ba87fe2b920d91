package app.webview;

import androidx.compose.runtime.MutableState;

import android.view.MotionEvent;
import android.view.View;

public final class TouchReleaseListener implements View.OnTouchListener {
    public final MutableState pressState;

    public TouchReleaseListener(MutableState pressState) {
        this.pressState = pressState;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 1 is ACTION_UP; the release position and view width go to the stored handler.
        if (event.getAction() == 1) {
            ((kotlin.jvm.functions.Function3) pressState.getValue()).invoke(event.getX(), event.getY(), view.getWidth());
        }
        // Returning false leaves the event for the view's own handling.
        return false;
    }
}
