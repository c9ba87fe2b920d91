/*
 * Carries the saved locals of OnlineServiceController.startOnline across suspension: the
 * controller, context, application and a ConnectionState, plus label and result. Each resume sets
 * the sign bit of label and re-enters startOnline with a null argument, so it picks up from this
 * saved state.
 */
package app.notification.control;

import android.content.Context;

import chat.seal.android.SealChatApplication;

import model.ConnectionState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartOnlineContinuation extends ContinuationImpl {
    public OnlineServiceController controller;
    public Context context;
    public SealChatApplication app;
    public int label;
    public final OnlineServiceController this$0;
    public ConnectionState state;
    public Object result;

    public StartOnlineContinuation(OnlineServiceController onlineServiceController, ContinuationImpl completion) {
        super(completion);
        this.this$0 = onlineServiceController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startOnline(null, this);
    }
}
