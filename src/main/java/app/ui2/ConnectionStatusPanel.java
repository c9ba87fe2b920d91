/*
 * Renders one of two composable contents from a single AppUiState, chosen by kind. Kind 0 is a
 * lazy-list item with a title, the session's connection state as a labelled line and, when set,
 * the error message. Any other kind is a button body that shows a spinner while loading and the
 * connect label otherwise. The state fields are read during composition, and each path can skip
 * its body when the changed bits and the composer allow it.
 */
package app.ui2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * 连接状态面板（含错误信息）及连接按钮内容，以 kind 区分。
 */
public final class ConnectionStatusPanel implements Function3 {
    /**
     * Chooses the branch in invoke: 0 gives the status item, and every other value gives the
     * button content.
     */
    public final int kind;

    /**
     * Read during composition: kind 0 uses session.connectionState and error, and the button uses
     * loading.
     */
    public final AppUiState state;

    /**
     * Kind 0 expects a LazyItemScope receiver and any other kind expects a RowScope. invoke casts
     * the receiver to match, so a mismatched receiver throws ClassCastException.
     */
    public ConnectionStatusPanel(AppUiState appUiState, int kind) {
        this.kind = kind;
        this.state = appUiState;
    }

    /**
     * The low bit of changed forces recomposition, and 16 in the 0x11 mask means the receiver is
     * unchanged; only when both hold and the composer allows skipping is the body skipped via skipToGroupEnd().
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        // Compose passes the changed flags boxed, so they are unboxed once here and then tested
        // inside each branch.
        int changedBits = ((Number) changed).intValue();
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedBits & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The default is the label for ordinal 1, which is why case 1 leaves it
                    // unchanged.
                    String status = "未授权";
                    TextKt.Text("当前实例", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getTitleMedium(), composer, 6, 0, 65534);
                    Modifier.Companion baseModifier = Modifier.Companion;
                    SpacerKt.Spacer(composer, SizeKt.height(baseModifier, 8));
                    // Maps ordinals 0 to 9 to labels, and any other ordinal throws
                    // NoWhenBranchMatchedException. Because the switch is on ordinal(), adding or
                    // reordering the enum's constants changes which label each state gets.
                    switch (this.state.session.connectionState.ordinal()) {
                        case 0:
                            status = "已关闭";
                            break;
                        case 1:
                            break;
                        case 2:
                            status = "正在连接";
                            break;
                        case 3:
                            status = "已连接";
                            break;
                        case 4:
                            status = "正在重连";
                            break;
                        case 5:
                            status = "网络不可用";
                            break;
                        case 6:
                            status = "授权已过期";
                            break;
                        case 7:
                            status = "通知权限被拒绝";
                            break;
                        case 8:
                            status = "实例不支持";
                            break;
                        case 9:
                            status = "错误";
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // For example, ordinal 3 produces 连接状态：已连接.
                    TextKt.Text("连接状态：".concat(status), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    String error = this.state.error;
                    // When error is null nothing more is emitted, not even the 6-unit gap, so the
                    // panel ends at the status line.
                    if (error != null) {
                        SpacerKt.Spacer(composer, SizeKt.height(baseModifier, 6));
                        // The message takes the error color from the current Material color
                        // scheme.
                        TextKt.Text(error, null, composer.consume(ColorSchemeKt.getLocalColorScheme()).getError(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope = (RowScope) receiver;
                Composer buttonComposer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changedBits & 17) != 16 || !buttonComposer.getSkipping()) {
                    // Each branch has its own replace group, so switching between the spinner and
                    // the label replaces the slots instead of reusing the other branch's.
                    if (this.state.loading) {
                        buttonComposer.startReplaceGroup(812001795);
                        // The 20-unit spinner takes the place of the text for as long as loading
                        // stays true.
                        ProgressIndicatorKt.CircularProgressIndicator(SizeKt.size(Modifier.Companion, 20), 0L, 2, 0L, 0, buttonComposer, 390);
                        buttonComposer.endReplaceGroup();
                    } else {
                        buttonComposer.startReplaceGroup(812004074);
                        TextKt.Text("连接", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, buttonComposer, 6, 0, 131070);
                        buttonComposer.endReplaceGroup();
                    }
                } else {
                    buttonComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
