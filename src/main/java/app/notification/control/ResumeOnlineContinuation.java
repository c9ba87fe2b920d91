/*
 * Keeps the saved state of OnlineServiceController.resumeOnlineIfEnabled while it is suspended:
 * the application, two spare slots, the label and the last result. On resume it sets the sign bit
 * of label and calls resumeOnlineIfEnabled again with a null argument, so the call continues from
 * this object.
 */
package app.notification.control;

import chat.seal.android.SealChatApplication;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOnlineContinuation extends ContinuationImpl {
    public SealChatApplication app;
    public int label;
    public final OnlineServiceController this$0;
    public Object result;
    public Object L$0 = null;
    public Object L$1 = null;

    public ResumeOnlineContinuation(OnlineServiceController onlineServiceController, ContinuationImpl completion) {
        super(completion);
        this.this$0 = onlineServiceController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeOnlineIfEnabled(null, this);
    }
}
