package actions;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Kind 4 closes the banner help dialog and runs the action (open the system notification
 * settings).
 */
public final class StateCallbackAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final MutableState shown;

    public StateCallbackAction(int kind, Function0 action, MutableState shown) {
        this.kind = kind;
        this.action = action;
        this.shown = shown;
    }

    @Override
    public final Object invoke() {
        // The dialog is hidden before the action runs, so it is already closed even when the
        // action throws.
        this.shown.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
