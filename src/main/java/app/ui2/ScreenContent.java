/*
 * Re-invokes a composable with arguments captured earlier, as the restart body of a recompose
 * scope. Kinds 0 and 1 call WebHostScreen with the UI state, view model and content, and any other
 * kind calls DebugPanel with the session, debug state and modifier. The incoming flags are unboxed
 * but never used, and the stored changedBits are passed on instead.
 */
package app.ui2;

import app.notification.control.NotificationDebugState;
import app.session.StoredSession;
import app.settings.ui.DebugPanels;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object contentFn;
    public final int changedBits;

    public ScreenContent(Object target, Object arg, Object contentFn, int changedBits, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.contentFn = contentFn;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        // Kinds 0 and 1 both render the web host screen. Any other kind renders the
        // notification debug panel, and the three Object fields are cast to match.
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer boxedFlags = (Integer) flags;
        switch (kind) {
            case 0:
            case 1:
                boxedFlags.intValue();
                // Setting bit 0 of the stored bits forces the called composable to run again
                // instead of skipping, which is the expected behaviour when a scope restarts.
                AppScreens.WebHostScreen((AppUiState) this.target, (ChatViewModel) this.arg, (Function2) this.contentFn, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            default:
                boxedFlags.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DebugPanels.DebugPanel((StoredSession) this.target, (NotificationDebugState) this.arg, (Modifier) this.contentFn, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
