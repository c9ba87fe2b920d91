/*
 * Holds the suspended state of OnlineStateCollector.updateOnlineState: the collector, an optional
 * StoredSession, the label and the last result. On resume it sets the sign bit of label and
 * re-enters updateOnlineState with a null argument, so the call continues from these saved fields.
 */
package app.notification.control;

import app.session.StoredSession;

import input.OnlineStateCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class UpdateOnlineStateContinuation extends ContinuationImpl {
    public OnlineStateCollector collector;
    public int label;
    public final OnlineStateCollector this$0;
    public Object result;
    public StoredSession session = null;

    public UpdateOnlineStateContinuation(OnlineStateCollector onlineStateCollector, Continuation completion) {
        super(completion);
        this.this$0 = onlineStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateOnlineState(null, this);
    }
}
