package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared composable lambda instances.
 */
public abstract class IconLambdas {
    public static final ComposableLambdaImpl LAMBDA_0;

    static {
        // Holds one shared wrapper, built once when the class loads.
        LAMBDA_0 = new ComposableLambdaImpl(-1709015742, false, ComposableButtonLambdas.copyLogText);
    }
}
