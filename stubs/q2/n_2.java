package q2;

import okhttp3.HttpUrl;

/** Stand-in: adapter for okhttp3.HttpUrl.Builder under its renamed name (e = parse$okhttp, b = build); hands on to the real class. */
public final class n_2 {
    private final HttpUrl.Builder builder = new HttpUrl.Builder();

    public n_2 e(HttpUrl base, String input) {
        builder.parse$okhttp(base, input);
        return this;
    }

    public HttpUrl b() {
        return builder.build();
    }
}
