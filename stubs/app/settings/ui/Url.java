package app.settings.ui;

import java.util.ArrayList;
import okhttp3.HttpUrl;

/**
 * Stand-in: adapter for okhttp3.HttpUrl in the package of its callers. The callers read the URL's parts
 * as fields (queryParts = the decoded query names and values, null without a query; path() =
 * encodedPath); the calls hand on to the real class, and toHttpUrl gives it.
 */
public final class Url {
    public final String scheme;
    public final String username;
    public final String password;
    public final String host;
    public final int port;
    public final String fragment;
    public final String pathWithQuery;
    public final ArrayList<String> queryParts;
    final HttpUrl url;

    Url(HttpUrl url) {
        this.url = url;
        this.scheme = url.scheme();
        this.username = url.username();
        this.password = url.password();
        this.host = url.host();
        this.port = url.port();
        this.fragment = url.fragment();
        String query = url.encodedQuery();
        this.pathWithQuery = query == null ? url.encodedPath() : url.encodedPath() + "?" + query;
        if (query == null) {
            this.queryParts = null;
        } else {
            this.queryParts = new ArrayList<>();
            for (int i = 0; i < url.querySize(); i++) {
                queryParts.add(url.queryParameterName(i));
                queryParts.add(url.queryParameterValue(i));
            }
        }
    }

    public UrlBuilder newBuilder() {
        return new UrlBuilder(url.newBuilder());
    }

    public String path() {
        return url.encodedPath();
    }

    public HttpUrl toHttpUrl() {
        return url;
    }

    public Url resolve(String link) {
        HttpUrl resolved = url.resolve(link);
        return resolved == null ? null : new Url(resolved);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Url && url.equals(((Url) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
