package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared composable lambda instances.
 */
public abstract class RowLambdas {
    public static final ComposableLambdaImpl LAMBDA_0;
    public static final ComposableLambdaImpl LAMBDA_1;
    public static final ComposableLambdaImpl LAMBDA_2;
    public static final ComposableLambdaImpl LAMBDA_3;
    public static final ComposableLambdaImpl LAMBDA_4;

    static {
        // Indices 13 and 14 of TextContentLambda are wrapped only here.
        LAMBDA_0 = new ComposableLambdaImpl(2125725443, false, ComposableButtonLambdas.continueText);
        LAMBDA_1 = new ComposableLambdaImpl(1652489793, false, ComposableButtonLambdas.continueCancelText);
        LAMBDA_2 = new ComposableLambdaImpl(-1298505764, false, TextContentLambda.enableOnlineTitle);
        LAMBDA_3 = new ComposableLambdaImpl(-1535123589, false, TextContentLambda.enableOnlineText);
        LAMBDA_4 = new ComposableLambdaImpl(-1051325310, false, ComposableButtonLambdas.settingsText);
    }
}
