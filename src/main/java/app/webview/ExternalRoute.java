package app.webview;

import kotlin.jvm.internal.Intrinsics;

/**
 * Route result for an http or https URL outside the base origin.
 */
public final class ExternalRoute implements RouteResult {
    public final String url;

    public ExternalRoute(String url) {
        // Null URLs are rejected so equals and hashCode can use the field directly.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    /**
     * Two instances are equal exactly when their URL strings are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalRoute)) {
            return false;
        }
        ExternalRoute that = (ExternalRoute) other;
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "External(url=" + this.url + ")";
    }
}
