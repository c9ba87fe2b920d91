package app.ui2;

/**
 * Shared composable lambda instances.
 */
public abstract class ComposableCache {
    public static final P.a_2 LAMBDA_0;
    public static final P.a_2 LAMBDA_1;
    public static final P.a_2 LAMBDA_2;
    public static final P.a_2 LAMBDA_3;
    public static final P.a_2 LAMBDA_4;
    public static final P.a_2 LAMBDA_5;
    public static final P.a_2 LAMBDA_6;
    public static final P.a_2 LAMBDA_7;
    public static final P.a_2 LAMBDA_8;
    public static final P.a_2 LAMBDA_9;
    public static final P.a_2 LAMBDA_10;
    public static final P.a_2 LAMBDA_11;
    public static final P.a_2 LAMBDA_12;
    public static final P.a_2 LAMBDA_13;
    public static final P.a_2 LAMBDA_14;
    public static final P.a_2 LAMBDA_15;
    public static final P.a_2 LAMBDA_16;
    public static final P.a_2 LAMBDA_17;
    public static final P.a_2 LAMBDA_18;
    public static final P.a_2 LAMBDA_19;
    public static final P.a_2 LAMBDA_20;
    public static final P.a_2 LAMBDA_21;
    public static final P.a_2 LAMBDA_22;
    public static final P.a_2 LAMBDA_23;
    public static final P.a_2 LAMBDA_24;

    static {
        // Each wrapper pairs a fixed integer key with one lambda; changing a key or swapping
        // lambdas between fields changes which instance callers get.
        LAMBDA_0 = new P.a_2(-105633763, ComposableButtonLambdas.returnButtonLambda, false);
        LAMBDA_1 = new P.a_2(-676190803, ComposableButtonLambdas.deleteButtonLambda, false);
        LAMBDA_2 = new P.a_2(848820120, ComposableButtonLambdas.addAddressButtonLambda, false);
        LAMBDA_3 = new P.a_2(1693995391, ComposableButtonLambdas.revokeButtonLambda, false);
        LAMBDA_4 = new P.a_2(-853727237, ComposableButtonLambdas.reauthorizeButtonLambda, false);
        // Wraps the same text lambda as VARIANT_8 in TextContentLambda; its text is edited there,
        // not here.
        LAMBDA_5 = new P.a_2(1800402065, TextContentLambda.VARIANT_8, false);
        LAMBDA_6 = new P.a_2(-1268665349, ComposableButtonLambdas.bindButtonLambda, false);
        LAMBDA_7 = new P.a_2(-1032959313, ComposableButtonLambdas.unregisterButtonLambda, false);
        // SettingsListContent appends this instance as the last item of its list.
        LAMBDA_8 = new P.a_2(1131158123, ComposableButtonLambdas.forceStopNoticeLambda, false);
        LAMBDA_9 = new P.a_2(601268382, ComposableButtonLambdas.addButtonLambda, false);
        LAMBDA_10 = new P.a_2(-1606122976, ComposableButtonLambdas.cancelButtonLambda, false);
        LAMBDA_11 = new P.a_2(1593311845, TextContentLambda.VARIANT_0, false);
        LAMBDA_12 = new P.a_2(2072769088, TextContentLambda.VARIANT_1, false);
        LAMBDA_13 = new P.a_2(-1365548065, TextContentLambda.VARIANT_2, false);
        LAMBDA_14 = new P.a_2(-1516127289, ComposableButtonLambdas.openSettingsButtonLambda, false);
        LAMBDA_15 = new P.a_2(-1105378103, ComposableButtonLambdas.cancelButtonLambda2, false);
        LAMBDA_16 = new P.a_2(-1645099058, TextContentLambda.VARIANT_3, false);
        LAMBDA_17 = new P.a_2(707759183, TextContentLambda.VARIANT_4, false);
        LAMBDA_18 = new P.a_2(-368670547, ComposableButtonLambdas.stillConnectedButtonLambda, false);
        LAMBDA_19 = new P.a_2(-1876719125, ComposableButtonLambdas.cancelButtonLambda3, false);
        LAMBDA_20 = new P.a_2(2113433734, TextContentLambda.VARIANT_5, false);
        LAMBDA_21 = new P.a_2(1359409445, TextContentLambda.VARIANT_6, false);
        LAMBDA_22 = new P.a_2(-1619534826, ComposableButtonLambdas.deleteButtonLambda2, false);
        LAMBDA_23 = new P.a_2(844727764, ComposableButtonLambdas.cancelButtonLambda4, false);
        // All fields are built once in this static block and shared by every caller, so the
        // instances are never recreated.
        LAMBDA_24 = new P.a_2(-24170065, TextContentLambda.VARIANT_7, false);
    }
}
