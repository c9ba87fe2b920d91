package app.ui2;

/**
 * Shared composable lambda instances.
 */
public abstract class RowLambdas {
    public static final P.a_2 LAMBDA_0;
    public static final P.a_2 LAMBDA_1;
    public static final P.a_2 LAMBDA_2;
    public static final P.a_2 LAMBDA_3;
    public static final P.a_2 LAMBDA_4;

    static {
        // Indices 13 and 14 of TextContentLambda are wrapped only here.
        LAMBDA_0 = new P.a_2(2125725443, ComposableButtonLambdas.continueButtonLambda, false);
        LAMBDA_1 = new P.a_2(1652489793, ComposableButtonLambdas.cancelButtonLambda6, false);
        LAMBDA_2 = new P.a_2(-1298505764, TextContentLambda.VARIANT_13, false);
        LAMBDA_3 = new P.a_2(-1535123589, TextContentLambda.VARIANT_14, false);
        LAMBDA_4 = new P.a_2(-1051325310, ComposableButtonLambdas.settingsButtonLambda, false);
    }
}
