/*
 * Acts as a bound, no-argument function reference to a ChatViewModel, with kind choosing the
 * operation. Kind 0 launches DeleteInstanceJob, and every kind other than 0 and 1 launches
 * LogoutCoroutine, both in the view model's viewModelScope. Kind 1 calls beginAuthorization
 * directly on the calling thread.
 */
package app.ui2;

import coroutines.CoroutineUtilsKt;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

/**
 * 以 kind 区分的 {@link ChatViewModel} 无参方法引用。
 */
public final class ViewModelAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    /**
     * arity, receiver, owner, name and signature go to FunctionReferenceImpl. The receiver must be
     * a ChatViewModel because invoke casts it.
     */
    public ViewModelAction(int arity, int kind, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                // getClass() here only makes a null receiver fail at once with a
                // NullPointerException.
                chatViewModel.getClass();
                // Deleting runs as a coroutine in the view model's scope, so it is cancelled
                // together with that view model.
                CoroutineUtilsKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel), null, null, new DeleteInstanceJob(chatViewModel, null), 3);
                return Unit.INSTANCE;
            // Runs synchronously, unlike the two kinds that launch coroutines.
            case 1:
                ((ChatViewModel) this.receiver).beginAuthorization();
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 logs out, launched the same way as the delete job.
            default:
                ChatViewModel chatViewModel2 = (ChatViewModel) this.receiver;
                chatViewModel2.getClass();
                CoroutineUtilsKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel2), null, null, new LogoutCoroutine(chatViewModel2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
