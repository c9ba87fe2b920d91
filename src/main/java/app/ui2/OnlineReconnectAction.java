package app.ui2;

import app.notification.control.OnlineServiceController;
import base.UnitHolder;
import functions.ActionFunction;

/**
 * Kind 0 restarts the online service with a reconnect action, and any other kind triggers a view
 * model refresh.
 */
public final class OnlineReconnectAction implements ActionFunction {
    public final int kind;
    public final ChatViewModel viewModel;

    public OnlineReconnectAction(ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OnlineServiceController.startOnlineService(
                        viewModel.getContext(),
                        "chat.seal.android.action.ONLINE_RECONNECT"
                );
                return UnitHolder.INSTANCE;
            default:
                // Passes true to refresh, which is presumably a forced or user-initiated refresh.
                viewModel.refresh(true);
                return UnitHolder.INSTANCE;
        }
    }
}
