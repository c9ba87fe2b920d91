package app.webview;

/**
 * Route result for an http or https URL of the base origin; the WebView loads it itself.
 */
public final class InternalRoute implements RouteResult {
    public static final InternalRoute INSTANCE = new InternalRoute();

    private InternalRoute() {
    }

    @Override
    public String toString() {
        return "Internal";
    }
}
