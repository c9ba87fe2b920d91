package network;

import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

/** Stand-in: adapter for okhttp3.sse.EventSourceListener under this renamed name (onResult = onFailure); it is the real listener. */
public abstract class RequestCallback extends EventSourceListener {
    public final void onResult(EventSource eventSource, Throwable t, Response response) {
        onFailure(eventSource, t, response);
    }
}
