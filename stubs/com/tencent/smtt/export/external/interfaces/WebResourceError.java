package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in: X5 WebResourceError (Tencent X5, not served), handed on from Android's
 * android.webkit.WebResourceError.
 */
public interface WebResourceError {
    int getErrorCode();

    CharSequence getDescription();
}
