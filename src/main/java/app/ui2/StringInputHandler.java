/*
 * Turns an address string into a call to viewModel.connect, with the boolean argument chosen by
 * kind.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringInputHandler implements Function1 {
    public final int kind;
    /**
     * Receives each connect call; it is never replaced after construction.
     */
    public final ChatViewModel viewModel;

    public StringInputHandler(ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Kinds 0 and 2 call connect with false, and kinds 1 and 3 with true. A null value fails
     * the not-null check before the view model is reached.
     */
    @Override
    public final Object invoke(Object value) {
        // The cast runs before any check, so a value that is not a String throws
        // ClassCastException rather than the null-parameter error.
        String address = (String) value;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(address, "it");
                this.viewModel.connect(address, false);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(address, "it");
                this.viewModel.connect(address, true);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(address, "it");
                this.viewModel.connect(address, false);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(address, "it");
                this.viewModel.connect(address, true);
                return Unit.INSTANCE;
        }
    }
}
