/*
 * Combines a stored session and an enabled flag into a Pair inside a coroutine lambda that takes
 * three arguments, the third being the continuation. Each invoke builds a fresh instance, so the
 * two fields belong to that call only, and runs the body at once without suspending.
 */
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
     * The session and the enabled flag of a single invocation.
     */
    public StoredSession session;
    public boolean enabled;

    public EnableWorkflow(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object session, Object enabled, Object completion) {
        EnableWorkflow workflow = new EnableWorkflow(3, (Continuation) completion);
        workflow.session = (StoredSession) session;
        workflow.enabled = ((Boolean) enabled).booleanValue();
        return workflow.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any Pair is built.
        ResultKt.throwOnFailure(result);
        return new Pair(this.session, Boolean.valueOf(this.enabled));
    }
}
