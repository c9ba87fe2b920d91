/*
 * Saves the controller, context and application of OnlineServiceController.stopOnline, along with
 * label and result, while that call is suspended. On resume it sets the sign bit of label and
 * calls stopOnline with a null argument, so work resumes from these fields.
 */
package app.notification.control;

import android.content.Context;

import chat.seal.android.SealChatApplication;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopOnlineContinuation extends ContinuationImpl {
    public OnlineServiceController controller;
    public Context context;
    public SealChatApplication app;
    public int label;
    public final OnlineServiceController this$0;
    public Object result;

    public StopOnlineContinuation(OnlineServiceController onlineServiceController, ContinuationImpl completion) {
        super(completion);
        this.this$0 = onlineServiceController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stopOnline(null, this);
    }
}
