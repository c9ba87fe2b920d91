package app.webview;

import com.tencent.smtt.sdk.QbSdk;

/**
 * Publishes the outcome of web view core initialization to the shared state cell.
 */
public final class WebViewInitCallback implements QbSdk.PreInitCallback {
    @Override
    public final void onCoreInitFinished() {}

    @Override
    public final void onViewInitFinished(boolean success) {
        // A failed init selects the system fallback rather than leaving the state initializing.
        WebViewInitState nextState = success ? WebViewInitState.READY : WebViewInitState.SYSTEM_FALLBACK;
        WebViewInitHolder.initState.setValue(nextState);
    }
}
