/*
 * Takes status and navigation bar colours from page script and hands them to the main thread.
 * update parses both CSS colour strings with Color.parseColor. Only when both parse does it post a
 * kind-0 SystemBarsUpdater to a main-looper Handler, and that updater calls onColors with the two
 * ints. Parsing runs on whatever thread calls update; only the callback moves.
 */
package app.webview;

import kotlin.Result.Failure;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

public final class SystemBarsBridge {
    public final Function2 onColors;
    public final Handler handler;

    public SystemBarsBridge(Function2 onColors) {
        Intrinsics.checkNotNullParameter(onColors, "onColors");
        this.onColors = onColors;
        // The Handler is tied to the main looper, so onColors runs on the main thread whichever
        // thread calls update.
        this.handler = new Handler(Looper.getMainLooper());
    }

    // Called by page script with CSS colour strings; unparsable colours are ignored.
    @JavascriptInterface
    public final void update(String status, String navigation) {
        if (status == null) {
            return;
        }

        Object parsed;
        try {
            parsed = Color.parseColor(status);
        } catch (Throwable error) {
            parsed = ResultKt.createFailure(error);
        }

        Integer statusColor = (Integer) (parsed instanceof Failure ? null : parsed);
        if (statusColor == null) {
            return;
        }

        // Navigation is checked only after status has parsed; a null or bad value at either step
        // returns and nothing is posted.
        if (navigation == null) {
            return;
        }

        try {
            parsed = Color.parseColor(navigation);
        } catch (Throwable error) {
            parsed = ResultKt.createFailure(error);
        }

        Integer navigationColor = (Integer) (parsed instanceof Failure ? null : parsed);
        if (navigationColor == null) {
            return;
        }

        // Kind 0 makes the updater call onColors(status, navigation) instead of touching a window.
        this.handler.post(new SystemBarsUpdater(this, statusColor, navigationColor, 0));
    }

}
