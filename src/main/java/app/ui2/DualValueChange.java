package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;

public final class DualValueChange implements Function2 {
    public final MutableIntState xState;
    public final MutableIntState yState;
    public final Function2 onChange;

    /**
     * Both states are stored before onChange runs, so the callback sees the new values. Null
     * arguments would fail on unboxing.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Integer x = (Integer) first;
        int xValue = x;
        Integer y = (Integer) second;
        int yValue = y;
        this.xState.setIntValue(xValue);
        this.yState.setIntValue(yValue);
        this.onChange.invoke(x, y);
        return Unit.INSTANCE;
    }

    public DualValueChange(Function2 onChange, MutableIntState xState, MutableIntState yState) {
        this.onChange = onChange;
        this.xState = xState;
        this.yState = yState;
    }
}
