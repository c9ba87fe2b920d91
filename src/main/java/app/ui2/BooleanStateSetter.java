/*
 * Writes a Boolean into the MutableState given at construction on each invoke and returns Unit:
 * mode 1 sets true, mode 4 flips the current value, and every other mode, including values outside
 * 0 to 5, sets false.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Updates a boolean state; the mode selects the new value.
 */
public final class BooleanStateSetter implements Function0 {
    /**
     * Fixed per instance, so every call makes the same update.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState state;

    public BooleanStateSetter(androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState state = this.state;
        switch (mode) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                // Reads the value before writing it, so the stored value must be a Boolean for the
                // cast to succeed.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
