package app.webview;

import android.webkit.JavascriptInterface;

import auth.AuthUrlKt;

/**
 * JavaScript bridge that forwards only parsable captured callback URLs to the handler.
 */
public final class CaptureBridge {
    public final ConsumerAdapter handler;

    public CaptureBridge(ConsumerAdapter consumer) {
        this.handler = consumer;
    }

    @JavascriptInterface
    public final void capture(String data) {
        String callbackUrl = AuthUrlKt.parseCaptured(data);
        // Data that parseCaptured rejects is dropped silently.
        if (callbackUrl != null) {
            this.handler.accept(callbackUrl);
        }
    }
}
