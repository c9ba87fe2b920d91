package u2;

import app.auth2.AppLogger;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.internal.connection.RealCall;
import okhttp3.sse.internal.RealEventSource;

/**
 * Stand-in for okhttp3.internal.connection.RealCall.AsyncCall under its renamed name, in the shape
 * that the dispatcher merged into app.auth2.AppLogger reads: a = the response callback (an event
 * source; b_3 is its listener), b = the calls running to the same host, c = the call (i =
 * noMoreExchanges, a.a = the client's dispatcher). run executes the real call, hands the outcome to
 * the callback and reports back to the dispatcher, as the library's AsyncCall does.
 */
public final class f_2 implements Runnable {
    public final Source a;
    public final AtomicInteger b = new AtomicInteger(0);
    public final Call c;

    public f_2(Call call, Source callback) {
        this.c = call;
        this.a = callback;
    }

    @Override
    public void run() {
        try {
            a.source.onResponse(c.call, c.call.getResponseWithInterceptorChain$okhttp());
        } catch (IOException e) {
            a.source.onFailure(c.call, e);
        } finally {
            c.a.a.finished(this);
        }
    }

    /** The call: the real one and the client that made it. */
    public static final class Call {
        public final Client a;
        final RealCall call;

        public Call(Client client, RealCall call) {
            this.a = client;
            this.call = call;
        }

        public IOException i(IOException e) {
            return call.noMoreExchanges$okhttp(e);
        }
    }

    /** The client: a = its dispatcher. */
    public static final class Client {
        public final AppLogger a;

        public Client(AppLogger dispatcher) {
            this.a = dispatcher;
        }
    }

    /** The response callback: the real event source and its listener (b_3). */
    public static final class Source implements okhttp3.sse.EventSource {
        public final Object b_3;
        final RealEventSource source;

        public Source(RealEventSource source, Object listener) {
            this.source = source;
            this.b_3 = listener;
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
