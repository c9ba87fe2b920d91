package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared composable lambda instances.
 */
public abstract class IconLambdas {
    public static final ComposableLambdaImpl COPY_LOG_LABEL;

    static {
        // Holds one shared wrapper, built once when the class loads.
        COPY_LOG_LABEL = new ComposableLambdaImpl(-1709015742, false, ComposableButtonLambdas.copyLogText);
    }
}
