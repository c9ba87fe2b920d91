package app.webview;

/**
 * INITIALIZING is the start value; the callback moves it to one of the other two.
 */
public enum WebViewInitState {
    INITIALIZING,
    READY,
    SYSTEM_FALLBACK
}
