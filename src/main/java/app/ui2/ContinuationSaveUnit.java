package app.ui2;

import I1.c_2;

/**
 * Holds the state of one suspended saveUnit call so it can resume where it left off.
 */
public final class ContinuationSaveUnit extends c_2 {
    public final ChatViewModel viewModel;

    public Object result;

    public int label;

    public ContinuationSaveUnit(ChatViewModel chatViewModel, c_2 completion) {
        super(completion);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.saveUnit(this.viewModel, this);
    }
}
