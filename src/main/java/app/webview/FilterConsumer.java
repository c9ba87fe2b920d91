package app.webview;

import kotlin.Unit;

/**
 * Forwards a value to sink only while the owner still matches the captured version, so callbacks
 * from an older WebView instance are dropped.
 */
public final class FilterConsumer implements P1.c_2 {
    public final int mode;

    public final WebViewState owner;

    public final long timestamp;

    public final P1.c_2 sink;

    public FilterConsumer(WebViewState owner, long version, P1.c_2 sink, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.timestamp = version;
        this.sink = sink;
    }

    @Override
    public final Object k(Object h) {
        int i = this.mode;
        WebViewState owner = this.owner;
        long version = this.timestamp;
        P1.c_2 sink = this.sink;
        switch (i) {
            case 0:
                if (owner.matchesVersion(version)) {
                    sink.k((String) h);
                }
                return Unit.INSTANCE;
            case 1:
                // Mode 1 carries an Integer such as an error or HTTP status code; unboxing fails
                // if it is null.
                int intValue = ((Integer) h).intValue();
                if (owner.matchesVersion(version)) {
                    sink.k(Integer.valueOf(intValue));
                }
                return Unit.INSTANCE;
            case 2:
                if (owner.matchesVersion(version)) {
                    sink.k((String) h);
                }
                return Unit.INSTANCE;
            default:
                if (owner.matchesVersion(version)) {
                    sink.k((String) h);
                }
                return Unit.INSTANCE;
        }
    }
}
