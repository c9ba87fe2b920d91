package com.tencent.smtt.sdk;

import android.net.Uri;

/**
 * Stand-in: X5 WebChromeClient (Tencent X5, not served). Set on the X5 WebView, it is reached
 * through an android.webkit.WebChromeClient that hands the file chooser request on to the
 * X5-typed method.
 */
public class WebChromeClient {
    public WebChromeClient() {
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    /** The Android client that hands the callbacks of {@code view} on to this client. */
    android.webkit.WebChromeClient systemClient(WebView view) {
        WebChromeClient client = this;
        return new android.webkit.WebChromeClient() {
            @Override
            public boolean onShowFileChooser(android.webkit.WebView v, android.webkit.ValueCallback<Uri[]> filePathCallback,
                                             android.webkit.WebChromeClient.FileChooserParams params) {
                // Only the accept types reach the params, while X5's params also carry mode and
                // capture.
                return client.onShowFileChooser(view, filePathCallback::onReceiveValue, new com.tencent.smtt.sdk.WebChromeClient.FileChooserParams() {
                    @Override
                    public String[] getAcceptTypes() {
                        return params.getAcceptTypes();
                    }
                });
            }
        };
    }

    /** X5 WebChromeClient.FileChooserParams: what the page's file input accepts. */
    public abstract static class FileChooserParams {
        public abstract String[] getAcceptTypes();
    }
}
