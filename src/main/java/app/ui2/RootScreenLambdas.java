/*
 * Holds the root screen's label wrappers as static fields built once at class load, so every
 * recomposition reuses the same instances.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The root screen's shared label lambdas: the enable-online dialog and the settings button.
 */
public abstract class RootScreenLambdas {
    public static final ComposableLambdaImpl CONTINUE_LABEL;
    public static final ComposableLambdaImpl CANCEL_LABEL;
    public static final ComposableLambdaImpl ENABLE_ONLINE_TITLE;
    public static final ComposableLambdaImpl ENABLE_ONLINE_TEXT;
    public static final ComposableLambdaImpl SETTINGS_LABEL;

    static {
        CONTINUE_LABEL = new ComposableLambdaImpl(2125725443, false, ComposableButtonLambdas.continueText);
        CANCEL_LABEL = new ComposableLambdaImpl(1652489793, false, ComposableButtonLambdas.continueCancelText);
        ENABLE_ONLINE_TITLE = new ComposableLambdaImpl(-1298505764, false, TextContentLambda.enableOnlineTitle);
        // Index 14 has no case of its own in TextContentLambda, so this text comes from that
        // switch's default branch; index 13 above has its own case.
        ENABLE_ONLINE_TEXT = new ComposableLambdaImpl(-1535123589, false, TextContentLambda.enableOnlineText);
        SETTINGS_LABEL = new ComposableLambdaImpl(-1051325310, false, ComposableButtonLambdas.settingsText);
    }
}
