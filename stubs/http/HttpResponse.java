package http;

import java.io.Closeable;
import okhttp3.Response;

/** Stand-in: adapter for okhttp3.Response under this renamed name (body and code as fields); hands on to the real class. */
public final class HttpResponse implements Closeable {
    public final HttpBody body;
    public final int code;
    private final Response response;

    public HttpResponse(Response response) {
        this.response = response;
        this.body = response.body() == null ? null : new HttpBody(response.body());
        this.code = response.code();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
