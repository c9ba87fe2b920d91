package actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 3 opens the add-instance dialog with an empty address field.
 */
public final class StateActions implements Function0 {
    public final int kind;
    public final MutableState text;
    public final MutableState shown;

    public StateActions(int kind, MutableState text, MutableState shown) {
        this.kind = kind;
        this.text = text;
        this.shown = shown;
    }

    @Override
    public final Object invoke() {
        // The address is cleared before the dialog is shown, so it never opens with text from an
        // earlier entry.
        this.text.setValue("");
        this.shown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
