package app.ui2;

import core.UnitHolder;
import functions.ValueFunction;
import internal.Intrinsics;

public final class StringInputHandler implements ValueFunction {
    public final int kind;
    public final AuthViewModel target;

    public StringInputHandler(AuthViewModel authViewModel, int kind) {
        this.kind = kind;
        this.target = authViewModel;
    }

    /**
     * Kinds 0 and 2 call handleInput with false, and kinds 1 and 3 with true. A null value fails
     * the not-null check before the view model is reached.
     */
    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                this.target.handleInput(str, false);
                return UnitHolder.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(str, "it");
                this.target.handleInput(str, true);
                return UnitHolder.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(str, "it");
                this.target.handleInput(str, false);
                return UnitHolder.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                this.target.handleInput(str, true);
                return UnitHolder.INSTANCE;
        }
    }
}
