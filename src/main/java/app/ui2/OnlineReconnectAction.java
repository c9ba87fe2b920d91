/*
 * Runs one of two actions on a ChatViewModel, chosen by kind. Kind 0 asks OnlineServiceController
 * to start the online service with the reconnect action string, using the view model's application
 * as context; any other kind calls refresh(true).
 */
package app.ui2;

import app.notification.control.OnlineServiceController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnlineReconnectAction implements Function0 {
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
                        viewModel.getApplication(),
                        "chat.seal.android.action.ONLINE_RECONNECT"
                );
                return Unit.INSTANCE;
            default:
                // A refresh the user asked for, so force is true.
                viewModel.refresh(true);
                return Unit.INSTANCE;
        }
    }
}
