/*
 * Builds four settings list items, chosen by kind. Each is a SettingsScreen.SettingsItem with a
 * fixed title, one boolean read from the shared AppUiState and this instance's onToggle callback.
 * Kinds 0, 2 and 3 read flags from state.session, while kind 1 reads debugModeEnabled from the
 * state itself. Each branch checks that the receiver is non-null and skips its item when the
 * composer allows.
 */
package app.ui2;

import app.settings.ui.SettingsScreen;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

/**
 * 设置列表中的开关项，以 kind 区分四个选项。
 */
public final class NotificationToggleContent implements Function3 {
    /**
     * 0 is the online notification item, 1 debug mode, 2 hiding sensitive notification text, and
     * any other value the hide-settings-button item.
     */
    public final int kind;

    public final AppUiState state;
    /**
     * The item receives this one callback unchanged, so the caller pairs it with the kind whose
     * flag it should update.
     */
    public final Function1 onToggle;

    public NotificationToggleContent(AppUiState appUiState, Function1 onToggle, int kind) {
        this.kind = kind;
        this.state = appUiState;
        this.onToggle = onToggle;
    }

    /**
     * The flag is read at composition time, so each switch shows the value the state held when its
     * item was last composed.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        int changedBits = ((Number) changed).intValue();
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedBits & 17) != 16 || !composer.getSkipping()) {
                    SettingsScreen.SettingsItem("在线消息通知", this.state.session.notificationEnabled, this.onToggle, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope itemScope2 = (LazyItemScope) receiver;
                Composer composer2 = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((changedBits & 17) != 16 || !composer2.getSkipping()) {
                    SettingsScreen.SettingsItem("调试模式", this.state.debugModeEnabled, this.onToggle, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope itemScope3 = (LazyItemScope) receiver;
                Composer composer3 = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if ((changedBits & 17) != 16 || !composer3.getSkipping()) {
                    SettingsScreen.SettingsItem("隐藏敏感通知正文", this.state.session.hideSensitiveContent, this.onToggle, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2 ends here, including negative values.
            default:
                LazyItemScope itemScope4 = (LazyItemScope) receiver;
                Composer composer4 = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(itemScope4, "$this$item");
                if ((changedBits & 17) != 16 || !composer4.getSkipping()) {
                    SettingsScreen.SettingsItem("隐藏网页设置按钮", this.state.session.hideSettingsButton, this.onToggle, composer4, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
