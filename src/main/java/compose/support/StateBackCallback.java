/*
 * Back-press callback that reads its action from a MutableState on each press, so replacing the
 * stored Function0 changes what a press does without registering again.
 */
package compose.support;

import androidx.activity.OnBackPressedCallback;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateBackCallback extends OnBackPressedCallback {
    public final MutableState state;

    public StateBackCallback(boolean enabled, MutableState state) {
        super(enabled);
        this.state = state;
    }

    @Override
    public final void handleOnBackPressed() {
        // If the state holds null or a value that is not a Function0, this throws.
        Function0 callback = (Function0) state.getValue();
        callback.invoke();
    }
}
