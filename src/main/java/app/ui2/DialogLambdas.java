/*
 * Holds the setup screen's label wrappers, built once at class load from ComposableButtonLambdas
 * and TextContentLambda blocks and shared by every use.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The setup screen's shared label lambdas: the address field and the insecure HTTP dialog.
 */
public abstract class DialogLambdas {
    public static final ComposableLambdaImpl ADDRESS_LABEL;
    public static final ComposableLambdaImpl ADDRESS_PLACEHOLDER;
    public static final ComposableLambdaImpl CONNECT_ANYWAY_LABEL;
    public static final ComposableLambdaImpl HTTP_WARNING_CANCEL_LABEL;
    public static final ComposableLambdaImpl HTTP_WARNING_TITLE;
    public static final ComposableLambdaImpl HTTP_WARNING_TEXT;

    static {
        // Uses TextContentLambda indices 9 and 10, which draw the same text as 1 and 2 on the
        // settings screen but are separate instances with separate keys.
        ADDRESS_LABEL = new ComposableLambdaImpl(-246820397, false, TextContentLambda.setupAddressLabel);
        ADDRESS_PLACEHOLDER = new ComposableLambdaImpl(-2052323692, false, TextContentLambda.setupAddressPlaceholder);
        CONNECT_ANYWAY_LABEL = new ComposableLambdaImpl(-242132094, false, ComposableButtonLambdas.setupConnectAnywayText);
        HTTP_WARNING_CANCEL_LABEL = new ComposableLambdaImpl(-28515008, false, ComposableButtonLambdas.setupHttpWarningCancelText);
        HTTP_WARNING_TITLE = new ComposableLambdaImpl(-153403109, false, TextContentLambda.setupHttpWarningTitle);
        // Index 12 draws a longer warning text than index 6, which the settings screen's
        // HTTP_WARNING_TEXT uses.
        HTTP_WARNING_TEXT = new ComposableLambdaImpl(2100889082, false, TextContentLambda.setupHttpWarningText);
    }
}
