package app.ui2;

import app.settings.ui.SettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Passes its stored arguments unchanged to SettingsScreen.SettingsScreen; their order must match
 * that function's parameter list.
 */
public final class SettingsPageContent implements Function2 {
    public final Function0 onCancel;
    public final Function1 statusContent;
    public final Function0 onUnbind;
    public final Function1 bannerContent;
    public final Function1 confirmPrimaryExitContent;
    public final AppUiState session;
    public final int flags;
    public final Function1 confirmSecondaryExitContent;
    public final Function0 onPrimaryExit;
    public final Function0 onContinue;
    public final Function1 listContent;
    public final Function1 errorContent;
    public final Function0 onConfirmPrimary;
    public final Function1 confirmTitleContent;
    public final Function0 primaryAction;
    public final int mask;
    public final Function1 primaryExitContent;
    public final Function1 secondaryExitContent;
    public final Function0 onConfirmSecondary;

    /**
     * Constructor order differs from field order; callers must follow the parameter order shown
     * here.
     */
    public SettingsPageContent(AppUiState session, Function0 onUnbind, Function1 listContent, Function1 bannerContent, Function0 onConfirmPrimary, Function1 confirmPrimaryExitContent, Function0 onCancel, Function1 primaryExitContent, Function1 secondaryExitContent, Function0 onPrimaryExit, Function1 confirmSecondaryExitContent, Function1 confirmTitleContent, Function0 onConfirmSecondary, Function0 primaryAction, Function1 statusContent, Function1 errorContent, Function0 onContinue, int flags, int mask) {
        this.session = session;
        this.onUnbind = onUnbind;
        this.listContent = listContent;
        this.bannerContent = bannerContent;
        this.onConfirmPrimary = onConfirmPrimary;
        this.confirmPrimaryExitContent = confirmPrimaryExitContent;
        this.onCancel = onCancel;
        this.primaryExitContent = primaryExitContent;
        this.secondaryExitContent = secondaryExitContent;
        this.onPrimaryExit = onPrimaryExit;
        this.confirmSecondaryExitContent = confirmSecondaryExitContent;
        this.confirmTitleContent = confirmTitleContent;
        this.onConfirmSecondary = onConfirmSecondary;
        this.primaryAction = primaryAction;
        this.statusContent = statusContent;
        this.errorContent = errorContent;
        this.onContinue = onContinue;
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
        SettingsScreen.SettingsScreen(session, onUnbind, listContent, bannerContent, onConfirmPrimary, confirmPrimaryExitContent, onCancel, primaryExitContent, secondaryExitContent, onPrimaryExit, confirmSecondaryExitContent, confirmTitleContent, onConfirmSecondary, primaryAction, statusContent, errorContent, onContinue, c, changedFlags, updated);
        return Unit.INSTANCE;
    }
}
