package app.ui2;

import I1.c_2;

/**
 * Holds the state of one suspended setValue call; savedValue keeps the argument alive across the
 * suspension.
 */
public final class ContinuationSetValue extends c_2 {
    public ChatViewModel savedViewModel;

    public final ChatViewModel viewModel;

    public Object savedValue;

    public Object result;

    public int label;

    public ContinuationSetValue(ChatViewModel chatViewModel, c_2 completion) {
        super(completion);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.setValue(this.viewModel, this);
    }
}
