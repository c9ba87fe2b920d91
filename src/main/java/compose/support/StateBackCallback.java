package compose.support;

import activity.BackCallback;

import composer.MutableStateHolder;

import kotlin.jvm.functions.Function0;

/**
 * Reads the state on every back press, so the newest callback stored in it is the one that runs.
 */
public final class StateBackCallback extends BackCallback {
    public final MutableStateHolder state;

    public StateBackCallback(boolean enabled, MutableStateHolder state) {
        super(enabled);
        this.state = state;
    }

    @Override
    public final void handleBack() {
        Function0 callback = (Function0) state.getValue();
        callback.invoke();
    }
}
