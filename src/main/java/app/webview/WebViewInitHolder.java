package app.webview;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the process-wide web view init state, starting as INITIALIZING.
 */
public abstract class WebViewInitHolder {
    public static final MutableStateFlow initState = StateFlowKt.MutableStateFlow(WebViewInitState.INITIALIZING);
}
