package app.webview;

/**
 * Route result for the sealchat-app://notify-auth callback; handed to the page sink, never loaded.
 */
public final class WebRoute implements RouteResult {
    public static final WebRoute INSTANCE = new WebRoute();

    private WebRoute() {
    }

    @Override
    public String toString() {
        return "AuthCallback";
    }
}
