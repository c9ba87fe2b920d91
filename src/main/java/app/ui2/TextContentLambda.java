/*
 * Supplies fixed Compose text labels as Function2 blocks. Each static instance carries an index,
 * and invoke switches on it to draw one string with the Material 3 Text composable, or skips when
 * Compose reports nothing changed. ComposableCache, DialogLambdas and RootScreenLambdas wrap these
 * instances in ComposableLambdaImpl fields, so each index corresponds to one label on one screen.
 * Several indices draw identical strings but stay separate cases, so editing one screen's text
 * does not touch another's.
 */
package app.ui2;

import androidx.compose.material3.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Composable text lambdas; the index selects the text that is shown.
 */
public final class TextContentLambda implements Function2 {
    /**
     * Selects which fixed text invoke() draws; 0 to 13 map to their own cases and any other value falls
     * through to the default text.
     */
    public final int index;

    /**
     * Instances are static and immutable, built once at class load and shared; the index passed
     * here decides the branch taken by every call.
     */
    public static final TextContentLambda addInstanceTitle = new TextContentLambda(0);
    public static final TextContentLambda instanceAddressLabel = new TextContentLambda(1);
    public static final TextContentLambda instanceAddressPlaceholder = new TextContentLambda(2);
    public static final TextContentLambda bannerHelpTitle = new TextContentLambda(3);
    public static final TextContentLambda bannerHelpText = new TextContentLambda(4);
    public static final TextContentLambda httpWarningTitle = new TextContentLambda(5);
    public static final TextContentLambda httpWarningText = new TextContentLambda(6);
    public static final TextContentLambda deleteInstanceTitle = new TextContentLambda(7);
    /**
     * Index 8 is also wrapped by ComposableCache.AUTH_CODE_LABEL, so changing this case changes
     * that label.
     */
    public static final TextContentLambda authCodeLabel = new TextContentLambda(8);
    /**
     * Indices 9 to 12 serve the setup screen: 9, 10 and 11 draw the same strings as 1, 2 and 5,
     * while 12 is a longer wording of the warning in 6.
     */
    public static final TextContentLambda setupAddressLabel = new TextContentLambda(9);
    public static final TextContentLambda setupAddressPlaceholder = new TextContentLambda(10);
    public static final TextContentLambda setupHttpWarningTitle = new TextContentLambda(11);
    public static final TextContentLambda setupHttpWarningText = new TextContentLambda(12);
    public static final TextContentLambda enableOnlineTitle = new TextContentLambda(13);
    /**
     * Index 14 has no case of its own, so it is drawn by the default branch; any index above 14 or
     * below 0 would draw the same text.
     */
    public static final TextContentLambda enableOnlineText = new TextContentLambda(14);

    public TextContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each call re-reads index, but it is final, so one instance always takes the same branch
        // across recompositions.
        switch (this.index) {
            case 0: {
                // Every branch casts composer to Composer and changed to Number; other argument
                // types throw ClassCastException.
                Composer c = (Composer) composer;
                // Low two bits equal to 2 with c.getSkipping() true means this call may skip, so it calls
                // c.skipToGroupEnd() and draws nothing; otherwise the text is drawn.
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("添加实例地址", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                // Every branch returns Unit.INSTANCE, so callers never depend on which text was drawn.
                return Unit.INSTANCE;
            }
            // Same skip-or-draw pattern as case 0; only the string differs across all fifteen
            // branches.
            case 1: {
                Composer c = (Composer) composer;
                // Example: changed = 6 gives 6 & 3 = 2, so with a skipping composer nothing is
                // redrawn; changed = 1 gives 1, so the text is drawn.
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("实例地址", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            // Placeholder text for the address field; case 10 holds the identical string.
            case 2: {
                Composer c = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("https://chat.example.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer c = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("横幅通知设置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            // The longest settings text; it is drawn as one Text call with no style or width
            // passed here.
            case 4: {
                Composer c = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("消息横幅由系统通知渠道控制。小米澎湃 OS、华为、OPPO、vivo 等系统还需允许悬浮通知或横幅通知；若开启省电限制，也请允许 SealChat 后台运行。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            // Case 11 draws the same title; the settings screen uses 5 and the setup screen uses
            // 11.
            case 5: {
                Composer c = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("不安全的 HTTP 连接", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            // Case 12 holds the longer setup-screen version of this warning.
            case 6: {
                Composer c = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("登录凭据、聊天内容和设备通知令牌可能被监听或篡改。仅在可信网络使用。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            // Title of the delete dialog, wrapped by ComposableCache.DELETE_INSTANCE_TITLE.
            case 7: {
                Composer c = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("删除实例地址", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer c = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("6 位授权码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            // Setup-screen copy of case 1's label, reached through DialogLambdas.ADDRESS_LABEL.
            case 9: {
                Composer c = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("实例地址", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer c = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("https://chat.example.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer c = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("不安全的 HTTP 连接", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer c = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("登录凭据、聊天内容和设备通知令牌可能被同一网络中的其他设备监听或篡改。仅应在可信局域网或测试环境中使用。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            // Title of the enable-online dialog, wrapped by RootScreenLambdas.ENABLE_ONLINE_TITLE.
            case 13: {
                Composer c = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("启用在线消息通知", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            // Reached by enableOnlineText (index 14) and by any index without its own case, so
            // this body text also serves as the fallback.
            default: {
                Composer c = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("SealChat 将运行前台服务保持在线连接，并在 APP 位于后台时显示带提示音的消息通知。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                return Unit.INSTANCE;
            }
        }
    }
}
