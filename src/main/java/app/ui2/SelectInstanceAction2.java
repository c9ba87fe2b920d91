package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the instance name to the callback. Both kinds do exactly the same thing, so kind affects
 * only identity.
 */
public final class SelectInstanceAction2 implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String instanceName;

    public SelectInstanceAction2(int kind, String instanceName, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.instanceName = instanceName;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.instanceName);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.instanceName);
                return Unit.INSTANCE;
        }
    }
}
