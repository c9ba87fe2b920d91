package app.webview;

/**
 * Where UrlRouter sends a navigation: the notify-auth callback (WebRoute), a same-origin page
 * loaded in the WebView (AuthRoute), an http(s) page of another origin (ExternalUrl), or
 * anything else (UnknownRoute).
 */
public interface RouteResult {
}
