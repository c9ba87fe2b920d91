package app.ui;

import o.b0_2;

public final class SuspendContinuation extends I1.c_2 {
    public final UiState owner;
    public Object result;
    public int label;
    public b0_2 dispatcherRef;
    public UiState layoutRef;
    public P1.e_2 block;

    public SuspendContinuation(UiState owner, I1.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming, so scroll picks up saved state
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scroll(null, null, this);
    }
}
