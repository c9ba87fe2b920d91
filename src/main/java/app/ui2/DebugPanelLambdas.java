/*
 * Keeps the copy-log button's label as one shared composable wrapper, built once at class load.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The debug panel's shared label lambda.
 */
public abstract class DebugPanelLambdas {
    public static final ComposableLambdaImpl COPY_LOG_LABEL;

    static {
        COPY_LOG_LABEL = new ComposableLambdaImpl(-1709015742, false, ComposableButtonLambdas.copyLogText);
    }
}
