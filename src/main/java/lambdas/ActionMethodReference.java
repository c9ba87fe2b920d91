package lambdas;

import app.ui2.ChatViewModel;

/**
 * Bound no-argument ChatViewModel method references, switched on kind: 9 showWeb,
 * 10 cancelDeleteInstance, 11 cancelHttp.
 */
public final class ActionMethodReference extends kotlin.jvm.internal.FunctionReferenceImpl implements P1.a_2 {
    public final int kind;

    public ActionMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ChatViewModel viewModel = (ChatViewModel) this.receiver;
        switch (this.kind) {
            case 9:
                viewModel.showWeb();
                return C1.o_2.a;
            case 10:
                viewModel.cancelDeleteInstance();
                return C1.o_2.a;
            default:
                viewModel.cancelHttp();
                return C1.o_2.a;
        }
    }
}
