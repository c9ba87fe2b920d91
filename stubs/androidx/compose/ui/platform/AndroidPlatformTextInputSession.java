/** Stand-in: androidx.compose.ui.platform.AndroidPlatformTextInputSession: view, and startInput(request), which holds the request as the view's active input until the caller's coroutine is cancelled, restarting the view's input method on start and on end (it never resumes normally). */
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class AndroidPlatformTextInputSession {
    public final View view;
    public Object activeRequest;

    public AndroidPlatformTextInputSession(View view) {
        this.view = view;
    }

    public void startInput(Object request, CancellableContinuation<?> continuation) {
        activeRequest = request;
        restartInput();
        continuation.invokeOnCancellation(cause -> {
            if (activeRequest == request) {
                activeRequest = null;
                restartInput();
            }
            return Unit.INSTANCE;
        });
    }

    private void restartInput() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.restartInput(view);
        }
    }
}
