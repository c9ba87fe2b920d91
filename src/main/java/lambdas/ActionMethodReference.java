package lambdas;

import app.ui2.ChatViewModel;

import chat.seal.android.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bound no-argument method references, switched on kind: 7 MainActivity.openMessageNotificationSettings;
 * on ChatViewModel 9 showWeb, 10 cancelDeleteInstance, 8 and 11 cancelHttp.
 */
public final class ActionMethodReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ActionMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 7 is checked first because its receiver is a MainActivity. Every other kind casts
        // the receiver to ChatViewModel.
        if (this.kind == 7) {
            ((MainActivity) this.receiver).openMessageNotificationSettings();
            return Unit.INSTANCE;
        }
        ChatViewModel viewModel = (ChatViewModel) this.receiver;
        switch (this.kind) {
            case 9:
                viewModel.showWeb();
                return Unit.INSTANCE;
            case 10:
                viewModel.cancelDeleteInstance();
                return Unit.INSTANCE;
            // Kinds 8 and 11 land here, and so does any other value.
            default:
                viewModel.cancelHttp();
                return Unit.INSTANCE;
        }
    }
}
