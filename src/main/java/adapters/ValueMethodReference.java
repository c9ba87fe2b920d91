package adapters;

import app.ui2.ChatViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bound one-argument ChatViewModel method references, switched on kind: 6
 * requestDeleteInstance(String), 7 setDebugMode(boolean).
 */
public final class ValueMethodReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ValueMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ChatViewModel viewModel = (ChatViewModel) this.receiver;
        // Only kind 6 has its own case, and every other kind falls through to setDebugMode, so a
        // new kind needs its own case.
        switch (this.kind) {
            case 6:
                // A null argument fails here, naming the parameter p0.
                Intrinsics.checkNotNullParameter(value, "p0");
                viewModel.requestDeleteInstance((String) value);
                return Unit.INSTANCE;
            default:
                // Unboxing the Boolean throws NullPointerException on a null value.
                viewModel.setDebugMode((Boolean) value);
                return Unit.INSTANCE;
        }
    }
}
