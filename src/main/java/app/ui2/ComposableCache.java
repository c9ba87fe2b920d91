package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared composable lambda instances.
 */
public abstract class ComposableCache {
    public static final ComposableLambdaImpl LAMBDA_0;
    public static final ComposableLambdaImpl LAMBDA_1;
    public static final ComposableLambdaImpl LAMBDA_2;
    public static final ComposableLambdaImpl LAMBDA_3;
    public static final ComposableLambdaImpl LAMBDA_4;
    public static final ComposableLambdaImpl LAMBDA_5;
    public static final ComposableLambdaImpl LAMBDA_6;
    public static final ComposableLambdaImpl LAMBDA_7;
    public static final ComposableLambdaImpl LAMBDA_8;
    public static final ComposableLambdaImpl LAMBDA_9;
    public static final ComposableLambdaImpl LAMBDA_10;
    public static final ComposableLambdaImpl LAMBDA_11;
    public static final ComposableLambdaImpl LAMBDA_12;
    public static final ComposableLambdaImpl LAMBDA_13;
    public static final ComposableLambdaImpl LAMBDA_14;
    public static final ComposableLambdaImpl LAMBDA_15;
    public static final ComposableLambdaImpl LAMBDA_16;
    public static final ComposableLambdaImpl LAMBDA_17;
    public static final ComposableLambdaImpl LAMBDA_18;
    public static final ComposableLambdaImpl LAMBDA_19;
    public static final ComposableLambdaImpl LAMBDA_20;
    public static final ComposableLambdaImpl LAMBDA_21;
    public static final ComposableLambdaImpl LAMBDA_22;
    public static final ComposableLambdaImpl LAMBDA_23;
    public static final ComposableLambdaImpl LAMBDA_24;

    static {
        // Each wrapper pairs a fixed integer key with one lambda; changing a key or swapping
        // lambdas between fields changes which instance callers get.
        LAMBDA_0 = new ComposableLambdaImpl(-105633763, false, ComposableButtonLambdas.backText);
        LAMBDA_1 = new ComposableLambdaImpl(-676190803, false, ComposableButtonLambdas.deleteText);
        LAMBDA_2 = new ComposableLambdaImpl(848820120, false, ComposableButtonLambdas.addAddressText);
        LAMBDA_3 = new ComposableLambdaImpl(1693995391, false, ComposableButtonLambdas.notificationPermissionText);
        LAMBDA_4 = new ComposableLambdaImpl(-853727237, false, ComposableButtonLambdas.reauthorizeDeviceText);
        // Wraps the same text lambda as authCodeLabel in TextContentLambda; its text is edited there,
        // not here.
        LAMBDA_5 = new ComposableLambdaImpl(1800402065, false, TextContentLambda.authCodeLabel);
        LAMBDA_6 = new ComposableLambdaImpl(-1268665349, false, ComposableButtonLambdas.bindText);
        LAMBDA_7 = new ComposableLambdaImpl(-1032959313, false, ComposableButtonLambdas.logOutDeviceText);
        // SettingsListContent appends this instance as the last item of its list.
        LAMBDA_8 = new ComposableLambdaImpl(1131158123, false, ComposableButtonLambdas.backgroundNoticeText);
        LAMBDA_9 = new ComposableLambdaImpl(601268382, false, ComposableButtonLambdas.addText);
        LAMBDA_10 = new ComposableLambdaImpl(-1606122976, false, ComposableButtonLambdas.addCancelText);
        LAMBDA_11 = new ComposableLambdaImpl(1593311845, false, TextContentLambda.addInstanceTitle);
        LAMBDA_12 = new ComposableLambdaImpl(2072769088, false, TextContentLambda.instanceAddressLabel);
        LAMBDA_13 = new ComposableLambdaImpl(-1365548065, false, TextContentLambda.instanceAddressPlaceholder);
        LAMBDA_14 = new ComposableLambdaImpl(-1516127289, false, ComposableButtonLambdas.openSystemSettingsText);
        LAMBDA_15 = new ComposableLambdaImpl(-1105378103, false, ComposableButtonLambdas.bannerHelpCancelText);
        LAMBDA_16 = new ComposableLambdaImpl(-1645099058, false, TextContentLambda.bannerHelpTitle);
        LAMBDA_17 = new ComposableLambdaImpl(707759183, false, TextContentLambda.bannerHelpText);
        LAMBDA_18 = new ComposableLambdaImpl(-368670547, false, ComposableButtonLambdas.connectAnywayText);
        LAMBDA_19 = new ComposableLambdaImpl(-1876719125, false, ComposableButtonLambdas.httpWarningCancelText);
        LAMBDA_20 = new ComposableLambdaImpl(2113433734, false, TextContentLambda.httpWarningTitle);
        LAMBDA_21 = new ComposableLambdaImpl(1359409445, false, TextContentLambda.httpWarningText);
        LAMBDA_22 = new ComposableLambdaImpl(-1619534826, false, ComposableButtonLambdas.confirmDeleteText);
        LAMBDA_23 = new ComposableLambdaImpl(844727764, false, ComposableButtonLambdas.confirmDeleteCancelText);
        // All fields are built once in this static block and shared by every caller, so the
        // instances are never recreated.
        LAMBDA_24 = new ComposableLambdaImpl(-24170065, false, TextContentLambda.deleteInstanceTitle);
    }
}
