/*
 * Composes a dialog's continue text button and builds its click action from the enable-online
 * callback, the dialog's shown state and the view model. The action is remembered and rebuilt only
 * when the callback or the view-model instance changes, or when nothing is cached yet, so other
 * recompositions reuse the same ClickAction.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

/**
 * 启用在线通知对话框的“继续”按钮内容，点击动作由 {@link ClickAction} 处理。
 */
public final class PanelButtonContent implements Function2 {
    public final Function1 onEnableOnline;
    public final ChatViewModel viewModel;
    /**
     * Handed to ClickAction whenever a new action is built.
     */
    public final androidx.compose.runtime.MutableState showEnableDialog;

    public PanelButtonContent(Function1 onEnableOnline, ChatViewModel chatViewModel, androidx.compose.runtime.MutableState showEnableDialog) {
        this.onEnableOnline = onEnableOnline;
        this.viewModel = chatViewModel;
        this.showEnableDialog = showEnableDialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // This two-argument content tests the mask 3 against the value 2, unlike the 17/16 check
        // used by the three-argument contents.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-138031579);
            Function1 onEnableOnlineValue = this.onEnableOnline;
            // changed compares the callback by equality, and changedInstance below compares the
            // view model by identity. The non-short-circuit | makes both calls always run, which
            // keeps their slots in step between compositions.
            boolean enableChanged = composer.changed(onEnableOnlineValue);
            ChatViewModel chatViewModel = this.viewModel;
            boolean anyChanged = enableChanged | composer.changedInstance(chatViewModel);
            Object cached = composer.rememberedValue();
            if (anyChanged || cached == Composer.Companion.getEmpty()) {
                // The dialog state is not a key, so a new state object does not rebuild the cached
                // action.
                cached = new ClickAction(onEnableOnlineValue, this.showEnableDialog, chatViewModel, 1);
                composer.updateRememberedValue(cached);
            }
            Function0 onClick = (Function0) cached;
            composer.endReplaceGroup();
            // The label is the shared CONTINUE_LABEL content.
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, RootScreenLambdas.CONTINUE_LABEL, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
