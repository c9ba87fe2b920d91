/*
 * When invoked, passes the text state's current value to the callback. The value is read at call
 * time, so the callback gets the latest text. Both kind branches do the same thing.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * 值提交转发器：把文本状态的当前值交给 {@code callback}。
 */
public final class ValueForwarder implements Function0 {
    public final int kind;

    public final Function1 callback;
    public final androidx.compose.runtime.MutableState text;

    public ValueForwarder(Function1 callback, androidx.compose.runtime.MutableState text, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast needs the state to hold a String, and a null value reaches the callback
                // unchanged.
                String value = (String) this.text.getValue();
                this.callback.invoke(value);
                return Unit.INSTANCE;
            default:
                String current = (String) text.getValue();
                callback.invoke(current);
                return Unit.INSTANCE;
        }
    }
}
