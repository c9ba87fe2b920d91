package app.webview;

/**
 * Where UrlRouter sends a navigation: the notify-auth callback (AuthCallbackRoute), a same-origin page
 * loaded in the WebView (InternalRoute), an http(s) page of another origin (ExternalRoute), or
 * anything else (UnknownRoute).
 */
public interface RouteResult {
}
