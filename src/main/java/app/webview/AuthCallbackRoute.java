package app.webview;

/**
 * Route result for the sealchat-app://notify-auth callback; handed to the page sink, never loaded.
 */
public final class AuthCallbackRoute implements RouteResult {
    public static final AuthCallbackRoute INSTANCE = new AuthCallbackRoute();

    private AuthCallbackRoute() {
    }

    @Override
    public String toString() {
        return "AuthCallback";
    }
}
