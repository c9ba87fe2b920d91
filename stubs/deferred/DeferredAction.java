/** Stand-in: the unidentified androidx runnable body holder (app.webview.TaskRunnable kind 1): execute runs the held action. */
package deferred;

import kotlin.jvm.functions.Function0;

public final class DeferredAction {
    public final Function0<?> action;

    public DeferredAction(Function0<?> action) {
        this.action = action;
    }

    public static void execute(DeferredAction deferred) {
        deferred.action.invoke();
    }
}
