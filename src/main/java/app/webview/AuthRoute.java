package app.webview;

/**
 * Route result for an http or https URL of the base origin; the WebView loads it itself.
 */
public final class AuthRoute implements RouteResult {
    public static final AuthRoute INSTANCE = new AuthRoute();

    private AuthRoute() {
    }

    @Override
    public String toString() {
        return "Internal";
    }
}
