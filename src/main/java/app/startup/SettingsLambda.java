/*
 * Two-argument composable callback whose behaviour is chosen by mode. Mode 0 treats payload as the
 * MainActivity and renders the root screen with the activity's view model and three callbacks,
 * each remembered in its own replace group. Any other mode treats payload as a string and renders
 * a confirmation text naming it. Both branches return Unit and skip their content when Compose
 * reports nothing changed.
 */
package app.startup;

import app.ui2.AppScreens;
import app.ui2.ChatViewModel;
import app.session.EnableOnlineAction;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import chat.seal.android.MainActivity;

import lambdas.PairMethodReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SettingsLambda implements Function2 {
    /**
     * 0 selects the root screen; every other value selects the text branch.
     */
    public final int mode;
    /**
     * A MainActivity in mode 0, a String otherwise; a mismatched type fails with
     * ClassCastException at the cast.
     */
    public final Object payload;

    public SettingsLambda(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Skips only when the low two bits of changed equal 2 and the composer allows
                // skipping. For example, changed = 6 gives 6 & 3 = 2, so content is skipped if
                // skipping is on, while changed = 1 gives 1, so it always recomposes.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MainActivity activity = (MainActivity) this.payload;
                    ChatViewModel viewModel = activity.viewModel;
                    if (viewModel == null) {
                        // viewModel is a late-initialised property, so reading it before the
                        // activity sets it throws here instead of passing null on.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    composer.startReplaceGroup(1895060295);
                    boolean activityChanged = composer.changedInstance(activity);
                    Object cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The callback is rebuilt only when the activity instance differs from the
                    // last composition or no value was stored yet. Otherwise the remembered
                    // reference is reused, so RootScreen sees a stable callback.
                    if (activityChanged || cached == empty) {
                        cached = new lambdas.ActionMethodReference(0, activity, MainActivity.class, "openMessageNotificationSettings", "openMessageNotificationSettings()V", 0, 7);
                        composer.updateRememberedValue(cached);
                    }
                    // Every startReplaceGroup must be closed with endReplaceGroup before the next one opens,
                    // or the slot table loses alignment.
                    composer.endReplaceGroup();

                    Function0 openSettings = (Function0) cached;
                    composer.startReplaceGroup(1895061405);
                    boolean activityChanged2 = composer.changedInstance(activity);
                    Object cached2 = composer.rememberedValue();
                    if (activityChanged2 || cached2 == empty) {
                        // This two-argument reference lets RootScreen pass two int colour values
                        // to the activity's system bar update.
                        PairMethodReference reference = new PairMethodReference(2, activity, MainActivity.class, "updateSystemBarColors", "updateSystemBarColors(II)V", 0, 2);
                        composer.updateRememberedValue(reference);
                        cached2 = reference;
                    }
                    composer.endReplaceGroup();

                    Function2 updateBarColors = (Function2) cached2;
                    composer.startReplaceGroup(1895062563);
                    boolean activityChanged3 = composer.changedInstance(activity);
                    Object cached3 = composer.rememberedValue();
                    if (activityChanged3 || cached3 == empty) {
                        // The third callback is an EnableOnlineAction built with code 7 and the activity.
                        cached3 = new EnableOnlineAction(7, activity);
                        composer.updateRememberedValue(cached3);
                    }
                    Function1 enableOnline = (Function1) cached3;
                    composer.endReplaceGroup();

                    // The three callbacks are passed in the same order the groups were created,
                    // and RootScreen receives the changed flags as 0.
                    AppScreens.RootScreen(viewModel, openSettings, updateBarColors, enableOnline, composer, 0);
                }
                break;
            }

            // Covers every mode other than 0.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The text tells the user that the named entry's authorization, notification
                    // settings and connection records are removed from this device only, and that
                    // the server-side device is not unregistered.
                    String message = "将从本机删除 " + ((String) this.payload) + " 的授权、通知设置和连接记录。服务端设备不会注销。";

                    TextKt.Text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
