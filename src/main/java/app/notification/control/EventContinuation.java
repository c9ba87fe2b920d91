/*
 * Holds the saved locals, label and last result of EventProcessor.processEvent while it is
 * suspended. On resume it sets the sign bit of label and re-enters processEvent with null and
 * false arguments, so the method reads its state from this object instead.
 */
package app.notification.control;

import model.NotificationEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventContinuation extends ContinuationImpl {
    public EventProcessor L$0;
    public String L$1;
    public NotificationEvent L$2;
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    public final EventProcessor this$0;
    public Object result;

    public EventContinuation(EventProcessor eventProcessor, ContinuationImpl completion) {
        super(completion);
        this.this$0 = eventProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processEvent(null, null, null, null, false, false, null, false, null, this);
    }
}
