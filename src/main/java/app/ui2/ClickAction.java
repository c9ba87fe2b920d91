package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog confirm clicks: kind 0 closes the add-instance dialog and hands the typed address to the
 * callback; kind 1 closes the enable-online dialog and hands the view model to the callback, which
 * asks for the notification permission and turns online on.
 */
public final class ClickAction implements Function0 {
    public final Function1 callback;
    public final MutableState visible;
    public final Object value;
    public final int kind;

    public ClickAction(Function1 callback, MutableState visible, Object value, int kind) {
        this.callback = callback;
        this.visible = visible;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.visible.setValue(Boolean.FALSE);
        switch (this.kind) {
            case 0:
                this.callback.invoke(((MutableState) this.value).getValue());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
