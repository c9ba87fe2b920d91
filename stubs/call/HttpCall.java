package call;

import http.HttpResponse;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Stand-in: adapter for okhttp3.internal.connection.RealCall under this renamed name; the client makes the real call. */
public final class HttpCall {
    private final Call call;

    public HttpCall(OkHttpClient client, Request request) {
        this.call = client.newCall(request);
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }
}
