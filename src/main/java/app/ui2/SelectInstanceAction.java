/*
 * Wraps a one-argument callback and a saved session as a zero-argument action. Every kind passes
 * the session's baseUrl to the callback, so kind only tells apart the actions built for row click,
 * radio and delete.
 */
package app.ui2;

import app.session.StoredSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectInstanceAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    /**
     * Only its baseUrl is read, and that happens when the action runs, not when it is built.
     */
    public final StoredSession instance;

    public SelectInstanceAction(Function1 callback, StoredSession instance, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.instance = instance;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.instance.baseUrl);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.instance.baseUrl);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.instance.baseUrl);
                return Unit.INSTANCE;
        }
    }
}
