package app.ui2;

import I1.c_2;

/**
 * Holds the state of one suspended clearValue call so it can continue after suspension.
 */
public final class ContinuationClearValue extends c_2 {
    public ChatViewModel savedViewModel;

    public final ChatViewModel viewModel;

    public Object result;

    public int label;

    public ContinuationClearValue(ChatViewModel chatViewModel, c_2 completion) {
        super(completion);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // On resumption the argument is passed as null; the saved frame alone decides how
        // clearValue continues.
        return ChatViewModel.clearValue(this.viewModel, null, this);
    }
}
