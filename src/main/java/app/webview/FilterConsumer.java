package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a value to sink only while the owner still matches the captured version, so callbacks
 * from an older WebView instance are dropped.
 */
public final class FilterConsumer implements Function1 {
    public final int mode;

    public final WebViewState owner;

    public final long timestamp;

    public final Function1 sink;

    public FilterConsumer(WebViewState owner, long version, Function1 sink, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.timestamp = version;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object h) {
        int i = this.mode;
        WebViewState owner = this.owner;
        long version = this.timestamp;
        Function1 sink = this.sink;
        switch (i) {
            case 0:
                if (owner.matchesVersion(version)) {
                    sink.invoke((String) h);
                }
                return Unit.INSTANCE;
            case 1:
                // Mode 1 carries an Integer such as an error or HTTP status code; unboxing fails
                // if it is null.
                int intValue = ((Integer) h).intValue();
                if (owner.matchesVersion(version)) {
                    sink.invoke(Integer.valueOf(intValue));
                }
                return Unit.INSTANCE;
            case 2:
                if (owner.matchesVersion(version)) {
                    sink.invoke((String) h);
                }
                return Unit.INSTANCE;
            default:
                if (owner.matchesVersion(version)) {
                    sink.invoke((String) h);
                }
                return Unit.INSTANCE;
        }
    }
}
