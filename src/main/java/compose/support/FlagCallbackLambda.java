package compose.support;

import functions.ActionFunction;
import functions.ValueFunction;

import runtime.LambdaBase;

import unit.UnitHolder;

public final class FlagCallbackLambda extends LambdaBase implements ActionFunction {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public FlagCallbackLambda(int kind, Object target, boolean flag) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public FlagCallbackLambda(ActionFunction other, boolean value) {
        super(0);
        kind = 1;
        this.flag = value;
        target = other;
    }

    /**
     * Kind 0 sets a back callback's enabled flag and then notifies its listener, kind 1 runs the
     * block only when flag is true, and any other kind passes the inverted flag to a setter.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                var cb = (StateBackCallback) target;
                cb.enabled = flag;
                var onChange = cb.enabledChangedCallback;
                if (onChange != null) {
                    ((ActionFunction) onChange).invoke();
                }
                return UnitHolder.INSTANCE;
            }
            case 1: {
                if (flag) {
                    ActionFunction block =
                        (ActionFunction) target;
                    block.invoke();
                }
                return UnitHolder.INSTANCE;
            }
            default: {
                var setter = (ValueFunction) target;
                Boolean newValue = Boolean.valueOf(!flag);
                setter.invoke(newValue);
                return UnitHolder.INSTANCE;
            }
        }
    }
}
