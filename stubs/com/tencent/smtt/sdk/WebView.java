package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * Stand-in: X5 WebView (Tencent X5, not served) over Android's own android.webkit.WebView: loading,
 * scripts, history, state and settings are Android's; the X5-typed clients are hooked into
 * Android's client callbacks.
 */
public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    /** The view takes its frame itself, as X5's view does; Android's WebView leaves that to its engine, which Robolectric lacks. */
    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return new PrivateAccess().super_setFrame(left, top, right, bottom);
    }

    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client != null ? client.systemClient(this) : new android.webkit.WebViewClient());
    }

    public void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(client != null ? client.systemClient(this) : null);
    }
}
