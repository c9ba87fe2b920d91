package scroll.measure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * This holds the suspended state of FloatLayoutHost.layoutWithin.
 */
public final class FloatLayoutContinuation extends ContinuationImpl {
    public FloatLayoutHost layout;
    public Object value;
    public final FloatLayoutHost owner;
    public int label;

    public FloatLayoutContinuation(FloatLayoutHost owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= 0x80000000;
        // The call resumes with an argument of 0, and label carries the real progress.
        return owner.layoutWithin(0.0F, this);
    }
}
