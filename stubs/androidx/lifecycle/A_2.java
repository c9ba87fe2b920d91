package androidx.lifecycle;

/**
 * Adapter: ProcessLifecycleOwner under its renamed name: {@code i} = the process owner,
 * {@code f} = its lifecycle registry. Hands on to the ProcessLifecycleOwner stand-in.
 */
public final class A_2 {
    public static final A_2 i = new A_2(ProcessLifecycleOwner.get());

    public final v_2 f;

    private A_2(ProcessLifecycleOwner owner) {
        this.f = owner.registry;
    }
}
