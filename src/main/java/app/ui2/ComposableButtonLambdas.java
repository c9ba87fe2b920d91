/*
 * Supplies the fixed label content drawn inside the app's Compose buttons, plus one notice line in
 * a lazy list. Each shared instance stores one variant number, and invoke switches on it to choose
 * the label text, the receiver scope type and, in two variants, a typography style. Every variant
 * follows the same steps: cast the three arguments, check the receiver is not null, then either
 * skip via the composer or draw one Text, and return Unit. The instances hold no state besides the
 * variant, so the same instance can be passed to any number of buttons.
 */
package app.ui2;

import kotlin.Unit;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Implements Function3 as (receiver scope, Composer, changed flags) to Unit, the shape Compose
 * expects for a button's or lazy item's content slot; one class covers all 22 labels by switching
 * on the variant.
 */
public final class ComposableButtonLambdas implements Function3 {
    /**
     * Each field is shared and built once at class load; the number passed to the constructor is
     * the switch case in invoke that this instance runs, so the field and its case must stay in
     * step.
     */
    public static final ComposableButtonLambdas backText = new ComposableButtonLambdas(0);
    public static final ComposableButtonLambdas addText = new ComposableButtonLambdas(1);
    public static final ComposableButtonLambdas addCancelText = new ComposableButtonLambdas(2);
    public static final ComposableButtonLambdas openSystemSettingsText = new ComposableButtonLambdas(3);
    public static final ComposableButtonLambdas bannerHelpCancelText = new ComposableButtonLambdas(4);
    public static final ComposableButtonLambdas connectAnywayText = new ComposableButtonLambdas(5);
    public static final ComposableButtonLambdas deleteText = new ComposableButtonLambdas(6);
    public static final ComposableButtonLambdas httpWarningCancelText = new ComposableButtonLambdas(7);
    public static final ComposableButtonLambdas confirmDeleteText = new ComposableButtonLambdas(8);
    public static final ComposableButtonLambdas confirmDeleteCancelText = new ComposableButtonLambdas(9);
    public static final ComposableButtonLambdas addAddressText = new ComposableButtonLambdas(10);
    public static final ComposableButtonLambdas notificationPermissionText = new ComposableButtonLambdas(11);
    public static final ComposableButtonLambdas reauthorizeDeviceText = new ComposableButtonLambdas(12);
    public static final ComposableButtonLambdas bindText = new ComposableButtonLambdas(13);
    public static final ComposableButtonLambdas logOutDeviceText = new ComposableButtonLambdas(14);
    public static final ComposableButtonLambdas backgroundNoticeText = new ComposableButtonLambdas(15);
    public static final ComposableButtonLambdas setupConnectAnywayText = new ComposableButtonLambdas(16);
    public static final ComposableButtonLambdas setupHttpWarningCancelText = new ComposableButtonLambdas(17);
    public static final ComposableButtonLambdas copyLogText = new ComposableButtonLambdas(18);
    public static final ComposableButtonLambdas continueText = new ComposableButtonLambdas(19);
    public static final ComposableButtonLambdas continueCancelText = new ComposableButtonLambdas(20);
    public static final ComposableButtonLambdas settingsText = new ComposableButtonLambdas(21);

    /**
     * Chooses the switch branch in invoke; set only by the constructor and final, so one instance
     * always draws the same label.
     */
    public final int variant;

    /**
     * No range check is made: 21 and any value outside 0 to 20, such as -1 or 99, fall to the
     * default branch and draw the settings label.
     */
    public ComposableButtonLambdas(int variant) {
        this.variant = variant;
    }

    // Each variant draws the label of one button; it skips drawing when nothing changed and the composer may skip.
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Every case body is the same except for the label, the scope type, the name in the null
        // check and, in cases 15 and 18, the style; a new label needs a new case number and a new
        // static field.
        switch (variant) {
            case 0: {
                // The cast runs before the null check; a null receiver passes the cast and then
                // fails the check below, while a receiver of another type fails here with
                // ClassCastException.
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                // changedArg must be a Number; a non-Number throws ClassCastException and a null
                // throws NullPointerException before anything is drawn.
                int changed = ((Number) changedArg).intValue();
                // Throws NullPointerException when the receiver is null; the string is only the
                // parameter name used in the exception message.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Skipping needs bit 0 of changed clear and bit 4 set, and also
                // composer.getSkipping() true; e.g. changed = 16 gives 16 & 17 = 16 and can skip,
                // changed = 17 gives 17 and always draws, changed = 0 gives 0 and always draws.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    // Keeps what was drawn in the previous pass for this group instead of emitting
                    // Text again.
                    composer.skipToGroupEnd();
                } else {
                    // Only the text and the composer are given real values; every other argument
                    // is null, zero or false, and the last three ints are the same in every
                    // variant that passes no style.
                    TextKt.Text("返回", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("添加", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 2, 4, 7, 9, 17 and 20 draw the same text, as do 6 and 8 and also 5 and
                    // 16; they are still separate instances, so merging them changes which field a
                    // caller holds but not what is drawn.
                    TextKt.Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("打开系统设置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("仍然连接", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Same steps as the earlier cases; only the name used in the null check differs,
                // since this content goes into an OutlinedButton, and the receiver is still cast
                // to RowScope.
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("添加地址", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("横幅与通知权限", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("重新授权设备", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The receiver name here refers to a plain Button; the cast and drawing steps
                // match the TextButton cases.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("绑定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("注销当前设备", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // The only case whose receiver is not a RowScope: the instance must be used as lazy
            // list item content, because passing a RowScope fails the cast with
            // ClassCastException.
            case 15: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The skip rule is the same as in the RowScope cases, so a pass where bit 0 is
                // clear and bit 4 is set can skip this notice line too.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The style comes from the Typography that LocalTypography currently provides
                    // in this composition, read through composer.consume, so a theme change
                    // redraws the line in the new bodySmall; the last mask is 65534, which is
                    // 131070 minus 65536, the one bit cleared in the two calls that pass a style.
                    TextKt.Text("强制停止 APP、关闭前台服务或系统限制后台运行后，在线通知会停止。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getBodySmall(), composer, 6, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("仍然连接", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // As in case 15, the style argument is filled, here with labelSmall from the
                    // current Typography, and the mask is 65534 instead of 131070; changing the
                    // style argument in either of these calls should be checked against that mask.
                    TextKt.Text("复制日志", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getLabelSmall(), composer, 6, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("继续", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Handles variant 21 and every value not listed above, so settingsText reaches this
            // branch by falling through rather than by a case label of its own.
            default: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The receiver name refers to a FilledTonalButton; like the other button cases it
                // is cast to RowScope before this check.
                Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Returns Unit.INSTANCE after drawing or skipping, as every branch does, so
                    // callers never receive any other value from invoke.
                    TextKt.Text("设置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
