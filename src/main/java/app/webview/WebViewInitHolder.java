package app.webview;

import flow.StateCell;
import flow.StateCells;

/**
 * Holds the process-wide web view init state, starting as INITIALIZING.
 */
public abstract class WebViewInitHolder {
    public static final StateCell initState = StateCells.stateOf(WebViewInitState.INITIALIZING);
}
