package androidx.lifecycle;

/**
 * Adapter: androidx.lifecycle.DefaultLifecycleObserver under its renamed name, with
 * {@code d} = onStart and {@code i} = onStop; the real observer interface calls them.
 */
public interface e_2 extends DefaultLifecycleObserver {
    void d(LifecycleOwner owner);

    void i(LifecycleOwner owner);

    @Override
    default void onStart(LifecycleOwner owner) {
        d(owner);
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        i(owner);
    }
}
