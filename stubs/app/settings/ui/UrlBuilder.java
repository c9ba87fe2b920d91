package app.settings.ui;

import java.util.List;
import okhttp3.HttpUrl;

/**
 * Stand-in: adapter for okhttp3.HttpUrl.Builder in the package of its callers. query and fragment are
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
        takeBack();
    }

    public UrlBuilder parse(Url base, String input) {
        builder.parse$okhttp(base == null ? null : base.url, input);
        return takeBack();
    }

    public UrlBuilder normalize() {
        handBack().reencodeForUri$okhttp();
        return takeBack();
    }

    public Url build() {
        return new Url(handBack().build());
    }

    /** Reads the real builder's query and fragment into the fields. */
    private UrlBuilder takeBack() {
        query = builder.getEncodedQueryNamesAndValues$okhttp();
        fragment = builder.getEncodedFragment$okhttp();
        return this;
    }

    /**
     * Fields set by callers reach the real builder only here, that is, in normalize and build.
     */
    private HttpUrl.Builder handBack() {
        builder.setEncodedQueryNamesAndValues$okhttp(query);
        builder.setEncodedFragment$okhttp(fragment);
        return builder;
    }
}
