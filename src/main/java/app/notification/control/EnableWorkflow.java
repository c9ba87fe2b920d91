package app.notification.control;

import app.session.StoredSession;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.Pair;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

// Pairs the stored session with the enabled flag.
public final class EnableWorkflow extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * L$0 holds the session and label the enabled flag for a single invocation.
     */
    public StoredSession L$0;
    public boolean label;

    public EnableWorkflow(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call builds a fresh instance, so concurrent invocations never share arguments.
        EnableWorkflow enableWorkflow = new EnableWorkflow(3, (Continuation) obj3);
        enableWorkflow.L$0 = (StoredSession) obj;
        // Throws if the second argument is null or not a Boolean.
        enableWorkflow.label = ((Boolean) obj2).booleanValue();
        return enableWorkflow.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StoredSession storedSession = this.L$0;
        boolean z = this.label;
        return new Pair(storedSession, Boolean.valueOf(z));
    }
}
