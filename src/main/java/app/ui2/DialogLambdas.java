package app.ui2;

/**
 * Shared composable lambda instances.
 */
public abstract class DialogLambdas {
    public static final P.a_2 LAMBDA_0;
    public static final P.a_2 LAMBDA_1;
    public static final P.a_2 LAMBDA_2;
    public static final P.a_2 LAMBDA_3;
    public static final P.a_2 LAMBDA_4;
    public static final P.a_2 LAMBDA_5;

    static {
        // Keys here must stay distinct from each other; the wrapped text lambdas are indices 9 to
        // 12.
        LAMBDA_0 = new P.a_2(-246820397, TextContentLambda.VARIANT_9, false);
        LAMBDA_1 = new P.a_2(-2052323692, TextContentLambda.VARIANT_10, false);
        LAMBDA_2 = new P.a_2(-242132094, ComposableButtonLambdas.stillConnectedButtonLambda2, false);
        LAMBDA_3 = new P.a_2(-28515008, ComposableButtonLambdas.cancelButtonLambda5, false);
        LAMBDA_4 = new P.a_2(-153403109, TextContentLambda.VARIANT_11, false);
        LAMBDA_5 = new P.a_2(2100889082, TextContentLambda.VARIANT_12, false);
    }
}
