package app.ui2;

import app.settings.ui.SettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes its stored arguments unchanged to SettingsScreen.SettingsScreen; their order must match
 * that function's parameter list.
 */
public final class SettingsPageContent implements Function2 {
    public final P1.a_2 onCancel;
    public final P1.c_2 statusContent;
    public final P1.a_2 onUnbind;
    public final P1.c_2 bannerContent;
    public final P1.c_2 confirmPrimaryExitContent;
    public final AppUiState session;
    public final int flags;
    public final P1.c_2 confirmSecondaryExitContent;
    public final P1.a_2 onPrimaryExit;
    public final P1.a_2 onContinue;
    public final P1.c_2 listContent;
    public final P1.c_2 errorContent;
    public final P1.a_2 onConfirmPrimary;
    public final P1.c_2 confirmTitleContent;
    public final P1.a_2 primaryAction;
    public final int mask;
    public final P1.c_2 primaryExitContent;
    public final P1.c_2 secondaryExitContent;
    public final P1.a_2 onConfirmSecondary;

    /**
     * Constructor order differs from field order; callers must follow the parameter order shown
     * here.
     */
    public SettingsPageContent(AppUiState session, P1.a_2 onUnbind, P1.c_2 listContent, P1.c_2 bannerContent, P1.a_2 onConfirmPrimary, P1.c_2 confirmPrimaryExitContent, P1.a_2 onCancel, P1.c_2 primaryExitContent, P1.c_2 secondaryExitContent, P1.a_2 onPrimaryExit, P1.c_2 confirmSecondaryExitContent, P1.c_2 confirmTitleContent, P1.a_2 onConfirmSecondary, P1.a_2 primaryAction, P1.c_2 statusContent, P1.c_2 errorContent, P1.a_2 onContinue, int flags, int mask) {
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
        H.p_2 c = (H.p_2) composer;
        // Only flags gets its low bit set; mask passes through H.d_2.S unchanged, and the two
        // results are passed in that order.
        int changedFlags = H.d_2.S(flags | 1);
        int changedMask = mask;
        int updated = H.d_2.S(changedMask);
        SettingsScreen.SettingsScreen(session, onUnbind, listContent, bannerContent, onConfirmPrimary, confirmPrimaryExitContent, onCancel, primaryExitContent, secondaryExitContent, onPrimaryExit, confirmSecondaryExitContent, confirmTitleContent, onConfirmSecondary, primaryAction, statusContent, errorContent, onContinue, c, changedFlags, updated);
        return Unit.INSTANCE;
    }
}
