package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import o.b0_2;
import kotlin.jvm.functions.Function2;

public final class SuspendContinuation extends ContinuationImpl {
    public final UiState owner;
    public Object result;
    public int label;
    public b0_2 dispatcherRef;
    public UiState layoutRef;
    public Function2 block;

    public SuspendContinuation(UiState owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resuming, so scroll picks up saved state
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scroll(null, null, this);
    }
}
