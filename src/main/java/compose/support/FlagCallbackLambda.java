/*
 * No-argument callback with three behaviours chosen by kind. Kind 0 sets enabled on a
 * StateBackCallback to flag, then calls its enabledChangedCallback if one is set. Kind 1 runs a
 * Function0 only when flag is true. Any other kind passes the inverse of flag to a Function1, e.g.
 * flag true sends false.
 */
package compose.support;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FlagCallbackLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * The target must have the type that matches kind, or invoke throws a ClassCastException.
     */
    public FlagCallbackLambda(int kind, Object target, boolean flag) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Always uses kind 1, the run-only-when-flag-is-true mode.
     */
    public FlagCallbackLambda(Function0 other, boolean value) {
        super(0);
        kind = 1;
        this.flag = value;
        target = other;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                var cb = (StateBackCallback) target;
                cb.enabled = flag;
                var onChange = cb.enabledChangedCallback;
                if (onChange != null) {
                    onChange.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (flag) {
                    Function0 block =
                        (Function0) target;
                    block.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                var setter = (Function1) target;
                Boolean newValue = Boolean.valueOf(!flag);
                setter.invoke(newValue);
                return Unit.INSTANCE;
            }
        }
    }
}
