package I1;

import coroutine.SuspendBlock;
import kotlin.coroutines.Continuation;

/** Stand-in: adapter for kotlin.coroutines.jvm.internal.SuspendLambda under its renamed name (n = create with swapped parameters, p = invokeSuspend); the SuspendLambda part is coroutine.SuspendBlock, the same adapter under the real member names. */
public abstract class j_2 extends SuspendBlock {
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation n(Continuation completion, Object value);

    public abstract Object p(Object result);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return n(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }
}
