package q2;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in: adapter for okhttp3.Request.Builder under its renamed name (a = the url as a field the
 * callers set, n = method, f = build); it is the real builder.
 */
public final class w_2 extends Request.Builder {
    public HttpUrl a;

    public w_2 n(String method, RequestBody body) {
        method(method, body);
        return this;
    }

    public Request f() {
        url(a);
        return build();
    }
}
