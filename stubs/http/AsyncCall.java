package http;

import app.auth.AppLogger;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.internal.connection.RealCall;
import okhttp3.sse.internal.RealEventSource;

/**
 * Stand-in for okhttp3.internal.connection.RealCall.AsyncCall, in the shape that the dispatcher
 * part of app.auth.AppLogger reads: the response callback (an event source with its
 * listener), the calls running to the same host, and the call (with the client whose dispatcher
 * hears of it). run executes the real call, hands the outcome to the callback and reports back to
 * the dispatcher, as the library's AsyncCall does.
 */
public final class AsyncCall implements Runnable {
    public final Source responseCallback;
    public final AtomicInteger callsPerHost = new AtomicInteger(0);
    public final Call call;

    public AsyncCall(Call call, Source callback) {
        this.call = call;
        this.responseCallback = callback;
    }

    @Override
    public void run() {
        // Only IOException reaches onFailure, even one thrown by onResponse, which OkHttp only
        // logs. Other throwables propagate without the cancel and failure report OkHttp makes.
        try {
            responseCallback.source.onResponse(call.call, call.call.getResponseWithInterceptorChain$okhttp());
        } catch (IOException e) {
            responseCallback.source.onFailure(call.call, e);
        } finally {
            call.client.dispatcher.finished(this);
        }
    }

    /** The call: the real one and the client that made it. */
    public static final class Call {
        public final Client client;
        final RealCall call;

        public Call(Client client, RealCall call) {
            this.client = client;
            this.call = call;
        }

        public IOException noMoreExchanges(IOException e) {
            return call.noMoreExchanges$okhttp(e);
        }
    }

    /** The client and its dispatcher. */
    public static final class Client {
        public final AppLogger dispatcher;

        public Client(AppLogger dispatcher) {
            this.dispatcher = dispatcher;
        }
    }

    /** The response callback: the real event source and its listener. */
    public static final class Source implements okhttp3.sse.EventSource {
        public final Object listener;
        final RealEventSource source;

        public Source(RealEventSource source, Object listener) {
            this.source = source;
            this.listener = listener;
        }

        @Override
        public okhttp3.Request request() {
            return source.request();
        }

        @Override
        public void cancel() {
            source.cancel();
        }
    }
}
