/*
 * Holds one prebuilt ComposableLambdaImpl per settings-screen label, created once when the class
 * is first loaded and then shared by every use. Each wrapper pairs a fixed key with a text block
 * from ComposableButtonLambdas or TextContentLambda. The text lives in those blocks, and these
 * fields give them stable, reusable composable wrappers.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The settings screen's shared label lambdas (buttons, dialog titles and texts, field labels).
 */
public abstract class ComposableCache {
    /**
     * Every field is static final and assigned exactly once in the static initializer below, so
     * callers can pass the same instance on every recomposition instead of building a new wrapper.
     */
    public static final ComposableLambdaImpl BACK_LABEL;
    public static final ComposableLambdaImpl DELETE_LABEL;
    public static final ComposableLambdaImpl ADD_ADDRESS_LABEL;
    public static final ComposableLambdaImpl NOTIFICATION_PERMISSION_LABEL;
    public static final ComposableLambdaImpl REAUTHORIZE_DEVICE_LABEL;
    public static final ComposableLambdaImpl AUTH_CODE_LABEL;
    public static final ComposableLambdaImpl BIND_LABEL;
    public static final ComposableLambdaImpl LOG_OUT_DEVICE_LABEL;
    public static final ComposableLambdaImpl BACKGROUND_NOTICE_ITEM;
    public static final ComposableLambdaImpl ADD_LABEL;
    public static final ComposableLambdaImpl ADD_CANCEL_LABEL;
    public static final ComposableLambdaImpl ADD_INSTANCE_TITLE;
    public static final ComposableLambdaImpl INSTANCE_ADDRESS_LABEL;
    public static final ComposableLambdaImpl INSTANCE_ADDRESS_PLACEHOLDER;
    public static final ComposableLambdaImpl OPEN_SYSTEM_SETTINGS_LABEL;
    public static final ComposableLambdaImpl BANNER_HELP_CANCEL_LABEL;
    public static final ComposableLambdaImpl BANNER_HELP_TITLE;
    public static final ComposableLambdaImpl BANNER_HELP_TEXT;
    public static final ComposableLambdaImpl CONNECT_ANYWAY_LABEL;
    public static final ComposableLambdaImpl HTTP_WARNING_CANCEL_LABEL;
    public static final ComposableLambdaImpl HTTP_WARNING_TITLE;
    public static final ComposableLambdaImpl HTTP_WARNING_TEXT;
    public static final ComposableLambdaImpl CONFIRM_DELETE_LABEL;
    public static final ComposableLambdaImpl CANCEL_DELETE_LABEL;
    public static final ComposableLambdaImpl DELETE_INSTANCE_TITLE;

    static {
        // The first argument is the key Compose uses for the lambda's group, and each field here
        // gets a different one; false marks the wrapper as untracked, which matches blocks that
        // are never replaced after this point.
        BACK_LABEL = new ComposableLambdaImpl(-105633763, false, ComposableButtonLambdas.backText);
        DELETE_LABEL = new ComposableLambdaImpl(-676190803, false, ComposableButtonLambdas.deleteText);
        ADD_ADDRESS_LABEL = new ComposableLambdaImpl(848820120, false, ComposableButtonLambdas.addAddressText);
        NOTIFICATION_PERMISSION_LABEL = new ComposableLambdaImpl(1693995391, false, ComposableButtonLambdas.notificationPermissionText);
        REAUTHORIZE_DEVICE_LABEL = new ComposableLambdaImpl(-853727237, false, ComposableButtonLambdas.reauthorizeDeviceText);
        // Wraps the same text lambda as authCodeLabel in TextContentLambda; its text is edited there,
        // not here.
        AUTH_CODE_LABEL = new ComposableLambdaImpl(1800402065, false, TextContentLambda.authCodeLabel);
        BIND_LABEL = new ComposableLambdaImpl(-1268665349, false, ComposableButtonLambdas.bindText);
        LOG_OUT_DEVICE_LABEL = new ComposableLambdaImpl(-1032959313, false, ComposableButtonLambdas.logOutDeviceText);
        BACKGROUND_NOTICE_ITEM = new ComposableLambdaImpl(1131158123, false, ComposableButtonLambdas.backgroundNoticeText);
        ADD_LABEL = new ComposableLambdaImpl(601268382, false, ComposableButtonLambdas.addText);
        ADD_CANCEL_LABEL = new ComposableLambdaImpl(-1606122976, false, ComposableButtonLambdas.addCancelText);
        // The title, address and dialog texts take TextContentLambda indices 0 to 7
        // (AUTH_CODE_LABEL above takes 8), while the button labels take ComposableButtonLambdas
        // blocks.
        ADD_INSTANCE_TITLE = new ComposableLambdaImpl(1593311845, false, TextContentLambda.addInstanceTitle);
        INSTANCE_ADDRESS_LABEL = new ComposableLambdaImpl(2072769088, false, TextContentLambda.instanceAddressLabel);
        INSTANCE_ADDRESS_PLACEHOLDER = new ComposableLambdaImpl(-1365548065, false, TextContentLambda.instanceAddressPlaceholder);
        OPEN_SYSTEM_SETTINGS_LABEL = new ComposableLambdaImpl(-1516127289, false, ComposableButtonLambdas.openSystemSettingsText);
        // The banner help dialog pairs TextContentLambda indices 3 and 4 with its own cancel
        // button block.
        BANNER_HELP_CANCEL_LABEL = new ComposableLambdaImpl(-1105378103, false, ComposableButtonLambdas.bannerHelpCancelText);
        BANNER_HELP_TITLE = new ComposableLambdaImpl(-1645099058, false, TextContentLambda.bannerHelpTitle);
        BANNER_HELP_TEXT = new ComposableLambdaImpl(707759183, false, TextContentLambda.bannerHelpText);
        // These four fields form the settings screen's HTTP warning dialog; DialogLambdas builds a
        // separate set for the setup screen, with other keys and other text blocks, so changing
        // one does not change the other.
        CONNECT_ANYWAY_LABEL = new ComposableLambdaImpl(-368670547, false, ComposableButtonLambdas.connectAnywayText);
        HTTP_WARNING_CANCEL_LABEL = new ComposableLambdaImpl(-1876719125, false, ComposableButtonLambdas.httpWarningCancelText);
        HTTP_WARNING_TITLE = new ComposableLambdaImpl(2113433734, false, TextContentLambda.httpWarningTitle);
        HTTP_WARNING_TEXT = new ComposableLambdaImpl(1359409445, false, TextContentLambda.httpWarningText);
        CONFIRM_DELETE_LABEL = new ComposableLambdaImpl(-1619534826, false, ComposableButtonLambdas.confirmDeleteText);
        // Wraps confirmDeleteCancelText, the delete dialog's cancel button, not the cancel block
        // of the add or HTTP dialogs.
        CANCEL_DELETE_LABEL = new ComposableLambdaImpl(844727764, false, ComposableButtonLambdas.confirmDeleteCancelText);
        DELETE_INSTANCE_TITLE = new ComposableLambdaImpl(-24170065, false, TextContentLambda.deleteInstanceTitle);
    }
}
