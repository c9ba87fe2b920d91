package app.ui2;

import app.settings.ui.ConnectionPanels;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Draws either the setup screen's connection panel (kind 0) or the root screen (kind 1), holding
 * the arguments each needs.
 */
public final class SetupDialogLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final kotlin.Function body;
    public final Function1 secondary;
    public final Function0 action;
    public final int flags;

    /**
     * Lambda that draws the connection panel (kind 0).
     */
    public SetupDialogLambda(AppUiState uiState, Function1 onConnect, Function1 onConnectInsecure, Function0 cancelHttp, int flags) {
        this.kind = 0;
        this.target = uiState;
        this.secondary = onConnect;
        // Kind 0 keeps onConnectInsecure in body and onConnect in secondary; invoke() passes them
        // back in the order ConnectionPanels.ConnectionPanel expects.
        this.body = onConnectInsecure;
        this.action = cancelHttp;
        this.flags = flags;
    }

    /**
     * Lambda that draws the root screen (kind 1).
     */
    public SetupDialogLambda(ChatViewModel viewModel, Function0 openMessageNotificationSettings, Function2 updateSystemBarColors, Function1 onEnableOnline, int flags) {
        this.kind = 1;
        this.target = viewModel;
        this.action = openMessageNotificationSettings;
        // Kind 1 stores a Function2 in body, so invoke() casts body according to kind; mixing constructors
        // and kinds would fail that cast.
        this.body = updateSystemBarColors;
        this.secondary = onEnableOnline;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer c = (Composer) composer;
                // Sets the low bit of flags before passing them through updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ConnectionPanels.ConnectionPanel((AppUiState) target, secondary, (Function1) body, action, c, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AppScreens.RootScreen((ChatViewModel) target, action, (Function2) body, secondary, c, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
