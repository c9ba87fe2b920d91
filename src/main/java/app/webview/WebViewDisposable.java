/*
 * Cleanup for the WebView effect. dispose reports the view inactive and saves its state into
 * WebViewState only while the state's version still equals this key. Whatever the version, it then
 * answers any pending file-chooser callback with null and stops loading.
 */
package app.webview;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

public final class WebViewDisposable implements DisposableEffectResult {
    public final WebViewState state;
    public final long key;
    public final Function1 onActiveChange;
    public final WebView webView;
    public final MutableState chooserHolder;

    public WebViewDisposable(WebViewState state, long key, Function1 onActiveChange, WebView webView, MutableState chooserHolder) {
        this.state = state;
        this.key = key;
        this.onActiveChange = onActiveChange;
        this.webView = webView;
        this.chooserHolder = chooserHolder;
    }

    @Override
    public final void dispose() {
        // With key 3 and version 4, this effect is outdated, so there is no inactive report and
        // the saved state is not replaced.
        if (this.state.matchesVersion(this.key)) {
            this.onActiveChange.invoke(false);
            Bundle currentState = new Bundle();
            this.webView.saveState(currentState);
            this.state.savedState = currentState;
            this.webView.getUrl();
        }

        // chooserHolder may hold null, in which case there is no chooser to answer.
        FileChooserClient client = (FileChooserClient) this.chooserHolder.getValue();
        if (client != null) {
            ValueCallback pendingCallback = client.pendingCallback;
            if (pendingCallback != null) {
                // The pending request is answered with null, and the field is cleared below, so it
                // cannot be answered a second time.
                pendingCallback.onReceiveValue(null);
            }

            client.pendingCallback = null;
        }

        // stopLoading runs on every dispose, even for an outdated key.
        this.webView.stopLoading();
    }
}
