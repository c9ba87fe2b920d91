/*
 * Continuation for a suspending LazyListState.scroll call. Its fields carry the priority, state
 * and block across a suspension, and invokeSuspend re-enters scroll with this object.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.foundation.MutatePriority;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;

public final class SuspendContinuation extends ContinuationImpl {
    public final LazyListState owner;
    public Object result;
    public int label;
    public MutatePriority scrollPriority;
    public LazyListState state;
    public Function2 block;

    public SuspendContinuation(LazyListState owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption, so scroll restores its
        // progress from the fields instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scroll(null, null, this);
    }
}
