/*
 * Body of a DisposableEffect for the WebView. On entry it reports the view active only if
 * WebViewState's version still matches key. It returns a WebViewDisposable with the same captured
 * values, which undoes this when the effect leaves.
 */
package app.webview;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.smtt.sdk.WebView;

public final class WebViewEffect implements Function1 {
    public final WebViewState state;
    public final long key;
    public final Function1 onActiveChange;
    public final WebView webView;
    public final MutableState chooserHolder;

    public WebViewEffect(WebViewState state, long key, Function1 onActiveChange, WebView webView, MutableState chooserHolder) {
        this.state = state;
        this.key = key;
        this.onActiveChange = onActiveChange;
        this.webView = webView;
        this.chooserHolder = chooserHolder;
    }

    @Override
    public final Object invoke(Object value) {
        DisposableEffectScope scope = (DisposableEffectScope) value;
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        // A stale key, for example 2 against version 3, skips the active report, but a disposable
        // is still returned.
        if (this.state.matchesVersion(this.key)) {
            this.onActiveChange.invoke(true);
        }

        return new WebViewDisposable(this.state, this.key, this.onActiveChange, this.webView, this.chooserHolder);
    }
}
