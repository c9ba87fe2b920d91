package androidx.lifecycle;

/**
 * Adapter: androidx.lifecycle.LifecycleRegistry under its renamed name. It is the real registry
 * (lifecycle-runtime-desktop) with the current state mirrored in the public field {@code c} and
 * {@code a} = addObserver.
 */
public class v_2 extends LifecycleRegistry {
    /** Current state: set to the new state before observers hear of it, as the registry's own field is. */
    public Lifecycle.State c = Lifecycle.State.INITIALIZED;

    public v_2(LifecycleOwner provider) {
        super(provider);
    }

    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        c = state;
        try {
            super.setCurrentState(state);
        } finally {
            c = getCurrentState();
        }
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        c = event.getTargetState();
        try {
            super.handleLifecycleEvent(event);
        } finally {
            c = getCurrentState();
        }
    }
}
