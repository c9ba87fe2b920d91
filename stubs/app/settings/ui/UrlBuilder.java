package app.settings.ui;

import java.util.List;
import okhttp3.HttpUrl;

/**
 * Stand-in: adapter for okhttp3.HttpUrl.Builder under this renamed name. query and fragment are
 * the builder's encoded query names/values and encoded fragment as fields the callers set; they are
 * handed back to the real builder before it is used (parse = parse$okhttp, normalize =
 * reencodeForUri$okhttp).
 */
public final class UrlBuilder {
    public List<String> query;
    public String fragment;
    private final HttpUrl.Builder builder;

    public UrlBuilder() {
        this(new HttpUrl.Builder());
    }

    UrlBuilder(HttpUrl.Builder builder) {
        this.builder = builder;
        this.query = builder.getEncodedQueryNamesAndValues$okhttp();
        this.fragment = builder.getEncodedFragment$okhttp();
    }

    public UrlBuilder parse(Url base, String input) {
        builder.parse$okhttp(base == null ? null : base.url, input);
        query = builder.getEncodedQueryNamesAndValues$okhttp();
        fragment = builder.getEncodedFragment$okhttp();
        return this;
    }

    public UrlBuilder normalize() {
        handBack().reencodeForUri$okhttp();
        query = builder.getEncodedQueryNamesAndValues$okhttp();
        fragment = builder.getEncodedFragment$okhttp();
        return this;
    }

    public Url build() {
        return new Url(handBack().build());
    }

    private HttpUrl.Builder handBack() {
        builder.setEncodedQueryNamesAndValues$okhttp(query);
        builder.setEncodedFragment$okhttp(fragment);
        return builder;
    }
}
