package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in: X5 WebResourceResponse (Tencent X5, not served) over Android's
 * android.webkit.WebResourceResponse.
 */
public class WebResourceResponse {
    public final android.webkit.WebResourceResponse response;

    public WebResourceResponse(android.webkit.WebResourceResponse response) {
        this.response = response;
    }

    public int getStatusCode() {
        return response.getStatusCode();
    }
}
