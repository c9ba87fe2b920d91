package app.ui2;

import base.UnitHolder;
import functions.ActionFunction;
import functions.ValueFunction;

/**
 * Passes the instance name to the callback. Both kinds do exactly the same thing, so kind affects
 * only identity.
 */
public final class SelectInstanceAction2 implements ActionFunction {
    public final int kind;
    public final ValueFunction callback;
    public final String instanceName;

    public SelectInstanceAction2(int kind, String instanceName, ValueFunction callback) {
        this.kind = kind;
        this.callback = callback;
        this.instanceName = instanceName;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.instanceName);
                return UnitHolder.INSTANCE;
            default:
                this.callback.invoke(this.instanceName);
                return UnitHolder.INSTANCE;
        }
    }
}
