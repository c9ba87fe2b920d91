package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in: X5 SslErrorHandler (Tencent X5, not served), handed on to Android's
 * android.webkit.SslErrorHandler.
 */
public interface SslErrorHandler {
    /**
     * Only cancel exists here, while X5's handler also has proceed.
     */
    void cancel();
}
