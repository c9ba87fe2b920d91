package compose.support;

import activity.BackCallback;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Reads the state on every back press, so the newest callback stored in it is the one that runs.
 */
public final class StateBackCallback extends BackCallback {
    public final MutableState state;

    public StateBackCallback(boolean enabled, MutableState state) {
        super(enabled);
        this.state = state;
    }

    @Override
    public final void handleBack() {
        Function0 callback = (Function0) state.getValue();
        callback.invoke();
    }
}
