package app.session;

import kotlin.jvm.functions.Function1;

/**
 * Session transforms handed to SessionRepository.dispatch, chosen by kind. Kind 3 ends a pending PKCE
 * login: its state and encrypted verifier are cleared. Kinds 0 and 1 are the WebView hooks of
 * AuthWebViewClient (authPageHook, loadHook), taking the WebView.
 */
public final class DispatchLambda implements Function1<StoredSession, StoredSession> {
    public final int kind;

    public DispatchLambda(int kind) {
        this.kind = kind;
    }

    /**
     * value is a session for kind 3 and a WebView for kinds 0 and 1; any other type throws
     * ClassCastException.
     */
    public Object apply(Object value) {
        switch (this.kind) {
            case 0:
                // AuthWebViewClient.authPageHook: installs the Authorization capture script on a same-origin page.
                ((com.tencent.smtt.sdk.WebView) value).evaluateJavascript(app.webview.CaptureBridge.SCRIPT, null);
                return kotlin.Unit.INSTANCE;
            case 1:
                // AuthWebViewClient.loadHook: samples the page colours for the system bars (TaskRunnable kind 0).
                ((com.tencent.smtt.sdk.WebView) value).post(new app.webview.TaskRunnable(0, value));
                return kotlin.Unit.INSTANCE;
            case 3:
                // The mask keeps every field of the session except the pending state and verifier.
                return StoredSession.copy$default((StoredSession) value, 0L, null, null, null, false, null, null, 0L, null, "", "", false, false, false, null, null, null, 530544640);
            default:
                // Any kind without a case, including 2, fails at once.
                throw new IllegalStateException("DispatchLambda kind " + this.kind);
        }
    }

    @Override
    public StoredSession invoke(StoredSession session) {
        return (StoredSession) apply(session);
    }
}
