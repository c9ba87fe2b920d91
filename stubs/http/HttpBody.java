package http;

import java.io.IOException;
import okhttp3.ResponseBody;

/** Stand-in: adapter for okhttp3.ResponseBody under this renamed name (readText = string); hands on to the real class. */
public final class HttpBody {
    private final ResponseBody body;

    public HttpBody(ResponseBody body) {
        this.body = body;
    }

    public String readText() throws IOException {
        return body.string();
    }
}
