package Y;

import app.ui2.ChatViewModel;

import chat.seal.android.MainActivity;

/**
 * Bound no-argument method references, switched on kind: 7 is
 * MainActivity.openMessageNotificationSettings, 8 is ChatViewModel.cancelHttp.
 */
public final class e_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements P1.a_2 {
    public final int kind;

    public e_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 7:
                ((MainActivity) this.receiver).openMessageNotificationSettings();
                return C1.o_2.a;
            default:
                ((ChatViewModel) this.receiver).cancelHttp();
                return C1.o_2.a;
        }
    }
}
