/*
 * Forwards a value to the wrapped sink only while the shared WebViewState still matches the
 * version captured when this consumer was built. Callbacks from a WebView belonging to an older
 * version are dropped silently. All four modes forward the value unchanged, and each returns Unit.
 */
package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterConsumer implements Function1 {
    public final int mode;

    public final WebViewState owner;

    public final long version;

    public final Function1 sink;

    public FilterConsumer(WebViewState owner, long version, Function1 sink, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.version = version;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object value) {
        WebViewState owner = this.owner;
        long version = this.version;
        Function1 sink = this.sink;
        // Modes 0, 2 and 3 act the same way on String values. Mode 1 unboxes an Integer first, so
        // a null value throws even when the version is stale.
        switch (this.mode) {
            case 0:
                if (owner.matchesVersion(version)) {
                    sink.invoke((String) value);
                }
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Integer) value).intValue();
                if (owner.matchesVersion(version)) {
                    sink.invoke(Integer.valueOf(intValue));
                }
                return Unit.INSTANCE;
            case 2:
                if (owner.matchesVersion(version)) {
                    sink.invoke((String) value);
                }
                return Unit.INSTANCE;
            default:
                if (owner.matchesVersion(version)) {
                    sink.invoke((String) value);
                }
                return Unit.INSTANCE;
        }
    }
}
