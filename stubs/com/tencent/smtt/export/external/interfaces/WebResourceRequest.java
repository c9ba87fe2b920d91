package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in: X5 WebResourceRequest (Tencent X5, not served): a request of the page, handed on from
 * Android's android.webkit.WebResourceRequest.
 */
public interface WebResourceRequest {
    Uri getUrl();

    Map<String, String> getRequestHeaders();

    boolean isForMainFrame();
}
