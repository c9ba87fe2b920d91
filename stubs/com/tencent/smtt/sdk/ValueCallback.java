package com.tencent.smtt.sdk;

/**
 * Stand-in: X5 ValueCallback (Tencent X5, not served); an android.webkit.ValueCallback, so it
 * can be handed to Android's WebView as it is.
 */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}
