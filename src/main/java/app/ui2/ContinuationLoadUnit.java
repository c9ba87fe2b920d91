package app.ui2;

import I1.c_2;

/**
 * Holds the state of one suspended loadUnit call, including the view model it needs after
 * resuming.
 */
public final class ContinuationLoadUnit extends c_2 {
    public ChatViewModel savedViewModel;

    public final ChatViewModel viewModel;

    public Object result;

    public int label;

    public ContinuationLoadUnit(ChatViewModel chatViewModel, c_2 completion) {
        super(completion);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.loadUnit(this.viewModel, this);
    }
}
