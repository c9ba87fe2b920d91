package scroll.measure;

/**
 * This holds the suspended state of FloatLayoutHost.layoutWithin.
 */
public final class FloatLayoutContinuation extends I1.c_2 {
    public FloatLayoutHost layout;
    public Object value;
    public final FloatLayoutHost owner;
    public int label;

    public FloatLayoutContinuation(FloatLayoutHost owner, I1.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object value) {
        this.value = value;
        this.label |= 0x80000000;
        // The call resumes with an argument of 0, and label carries the real progress.
        return owner.layoutWithin(0.0F, this);
    }
}
