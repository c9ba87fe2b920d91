package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared composable lambda instances.
 */
public abstract class DialogLambdas {
    public static final ComposableLambdaImpl LAMBDA_0;
    public static final ComposableLambdaImpl LAMBDA_1;
    public static final ComposableLambdaImpl LAMBDA_2;
    public static final ComposableLambdaImpl LAMBDA_3;
    public static final ComposableLambdaImpl LAMBDA_4;
    public static final ComposableLambdaImpl LAMBDA_5;

    static {
        // Keys here must stay distinct from each other; the wrapped text lambdas are indices 9 to
        // 12.
        LAMBDA_0 = new ComposableLambdaImpl(-246820397, false, TextContentLambda.setupAddressLabel);
        LAMBDA_1 = new ComposableLambdaImpl(-2052323692, false, TextContentLambda.setupAddressPlaceholder);
        LAMBDA_2 = new ComposableLambdaImpl(-242132094, false, ComposableButtonLambdas.warningConnectAnywayText);
        LAMBDA_3 = new ComposableLambdaImpl(-28515008, false, ComposableButtonLambdas.warningCancelText);
        LAMBDA_4 = new ComposableLambdaImpl(-153403109, false, TextContentLambda.setupHttpWarningTitle);
        LAMBDA_5 = new ComposableLambdaImpl(2100889082, false, TextContentLambda.setupHttpWarningText);
    }
}
