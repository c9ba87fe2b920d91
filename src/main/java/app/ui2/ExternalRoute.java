package app.ui2;

import androidx.compose.runtime.MutableState;

/**
 * Boolean state setters: mode 4 toggles the state, mode 5 sets it to false.
 */
public final class ExternalRoute implements P1.a_2 {
    public final MutableState state;
    public final int mode;

    public ExternalRoute(MutableState state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 4:
                this.state.setValue(!((Boolean) this.state.getValue()));
                return C1.o_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                return C1.o_2.a;
        }
    }
}
