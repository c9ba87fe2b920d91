/*
 * Draws the settings page by calling SettingsScreen.SettingsScreen with the state and the
 * callbacks captured at construction. The composer given to invoke is passed through, while the
 * change flags come from the stored flags and mask, not from the second argument.
 */
package app.ui2;

import app.settings.ui.SettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Fields are declared in a different order from the constructor; only the constructor's order
 * matters, since invoke passes them to SettingsScreen in that same order.
 */
public final class SettingsPageContent implements Function2 {
    public final Function0 unregister;
    public final Function1 setDebugMode;
    public final Function0 onBack;
    public final Function1 setPrivacy;
    public final Function1 authorizeWithCode;
    public final AppUiState state;
    /**
     * flags and mask are stored change bitmasks for the two flag arguments of SettingsScreen;
     * neither is changed after construction.
     */
    public final int flags;
    public final Function1 switchInstance;
    public final Function0 cancelHttp;
    public final Function0 openNotificationSettings;
    public final Function1 onToggleOnline;
    public final Function1 setHideSettingsButton;
    public final Function0 beginAuthorization;
    public final Function1 requestDeleteInstance;
    public final Function0 cancelDeleteInstance;
    public final int mask;
    public final Function1 addInstance;
    public final Function1 addInstanceInsecure;
    public final Function0 confirmDeleteInstance;

    /**
     * Callers must supply arguments in this exact order: several neighbours share a type, such as
     * the Function1 callbacks, so a swap still compiles but wires the wrong action.
     */
    public SettingsPageContent(AppUiState state, Function0 onBack, Function1 onToggleOnline, Function1 setPrivacy, Function0 beginAuthorization, Function1 authorizeWithCode, Function0 unregister, Function1 addInstance, Function1 addInstanceInsecure, Function0 cancelHttp, Function1 switchInstance, Function1 requestDeleteInstance, Function0 confirmDeleteInstance, Function0 cancelDeleteInstance, Function1 setDebugMode, Function1 setHideSettingsButton, Function0 openNotificationSettings, int flags, int mask) {
        this.state = state;
        this.onBack = onBack;
        this.onToggleOnline = onToggleOnline;
        this.setPrivacy = setPrivacy;
        this.beginAuthorization = beginAuthorization;
        this.authorizeWithCode = authorizeWithCode;
        this.unregister = unregister;
        this.addInstance = addInstance;
        this.addInstanceInsecure = addInstanceInsecure;
        this.cancelHttp = cancelHttp;
        this.switchInstance = switchInstance;
        this.requestDeleteInstance = requestDeleteInstance;
        this.confirmDeleteInstance = confirmDeleteInstance;
        this.cancelDeleteInstance = cancelDeleteInstance;
        this.setDebugMode = setDebugMode;
        this.setHideSettingsButton = setHideSettingsButton;
        this.openNotificationSettings = openNotificationSettings;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Only flags gets its low bit set; mask passes through updateChangedFlags unchanged, and the two
        // results are passed in that order.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int changedMask = mask;
        int updated = RecomposeScopeImplKt.updateChangedFlags(changedMask);
        // Passes on the composer it was given and returns Unit once SettingsScreen returns.
        SettingsScreen.SettingsScreen(state, onBack, onToggleOnline, setPrivacy, beginAuthorization, authorizeWithCode, unregister, addInstance, addInstanceInsecure, cancelHttp, switchInstance, requestDeleteInstance, confirmDeleteInstance, cancelDeleteInstance, setDebugMode, setHideSettingsButton, openNotificationSettings, c, changedFlags, updated);
        return Unit.INSTANCE;
    }
}
