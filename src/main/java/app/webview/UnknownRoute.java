package app.webview;

/**
 * Route result for an unparsable URL or one that is not http or https; the navigation is dropped.
 */
public final class UnknownRoute implements RouteResult {
    public static final UnknownRoute INSTANCE = new UnknownRoute();

    private UnknownRoute() {
    }

    @Override
    public String toString() {
        return "Unknown";
    }
}
