package app.ui2;

import app.session.StoredSession;
import core.UnitHolder;
import functions.ActionFunction;
import functions.ValueFunction;

/**
 * This action passes the captured session's address to the callback. Every kind behaves
 * identically; kind only distinguishes the call sites.
 */
public final class SelectInstanceAction implements ActionFunction {
    public final int kind;
    public final ValueFunction callback;
    public final StoredSession instance;

    public SelectInstanceAction(ValueFunction callback, StoredSession instance, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.instance = instance;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.instance.address);
                return UnitHolder.INSTANCE;
            case 1:
                this.callback.invoke(this.instance.address);
                return UnitHolder.INSTANCE;
            default:
                this.callback.invoke(this.instance.address);
                return UnitHolder.INSTANCE;
        }
    }
}
