package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The "仍然连接" click of the insecure HTTP dialog: passes the pending address to the callback. Both
 * kinds do exactly the same thing, so kind affects only identity.
 */
public final class ConnectAnywayAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String url;

    public ConnectAnywayAction(int kind, String url, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.url);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.url);
                return Unit.INSTANCE;
        }
    }
}
