package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The setup panel's address callbacks: kind 0 connects, kind 1 connects over plain HTTP after the
 * warning was accepted.
 */
public final class ViewModelInputCallback implements Function1 {
    public final ChatViewModel viewModel;
    public final int kind;

    public ViewModelInputCallback(ChatViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String address = (String) value;
        Intrinsics.checkNotNullParameter(address, "p0");
        this.viewModel.connect(address, this.kind == 1);
        return Unit.INSTANCE;
    }
}
