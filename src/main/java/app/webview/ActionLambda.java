/*
 * Runs one of five small actions chosen by mode, so one Function1 type can stand in for several
 * callbacks. The meaning of first and second depends on mode: a result launcher and a state
 * holder, a handler context and a runnable, a mutex and a continuation, a status code and an
 * exception, or a view model and a state holder. Mode 3 maps a NotificationDebugState to a copy
 * carrying an error text. Every other mode returns Unit.
 */
package app.webview;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import app.notification.control.NotificationDebugState;

import app.ui2.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.ObjectHelpers;

public final class ActionLambda implements Function1 {
    public final int mode;

    public final Object first;

    public final Object second;

    public ActionLambda(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        // Each case casts first, second and value to the types that mode expects, so building an
        // instance with the wrong mode throws ClassCastException at invoke time.
        switch (this.mode) {
            case 0: {
                MutableState launchedValue = (MutableState) second;
                launchedValue.setValue((String[]) value);
                // The accepted types are read back from the state after being stored, so the
                // launch uses exactly what the state now holds.
                String[] acceptTypes = (String[]) launchedValue.getValue();
                Object launcherUnit = null;
                ActivityResultLauncher launcher = ((ManagedActivityResultLauncher) first).launcherHolder.launcher;
                if (launcher != null) {
                    launcher.launch(acceptTypes);
                    launcherUnit = unit;
                }
                // launcherUnit stays null only when the holder has no launcher yet, so invoking
                // this before registration throws instead of dropping the request silently.
                if (launcherUnit == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return unit;
            }
            case 1:
                ((coroutines.HandlerContext) first).handler.removeCallbacks((Runnable) second);
                return unit;
            case 2:
                ((kotlinx.coroutines.sync.Mutex) first).unlock(((coroutines.CancellableContinuationWithOwner) second).owner);
                return unit;
            case 3: {
                NotificationDebugState state = (NotificationDebugState) value;
                Integer statusCode = (Integer) first;
                String error;
                // Prefer the HTTP status, then the exception type, then a generic message
                if (statusCode == null || (error = ObjectHelpers.prefixed(statusCode.intValue(), "HTTP ")) == null) {
                    // Worked case: a null status code with an IOException gives "IOException"; if
                    // the exception is also null, the fixed fallback text is used.
                    Exception exception = (Exception) second;
                    String typeName = null;
                    if (exception != null) {
                        typeName = exception.getClass().getSimpleName();
                    }
                    if (typeName == null) typeName = "连接失败";
                    error = typeName;
                }
                // Only the error argument carries a new value; under the Kotlin copy$default
                // convention the mask makes the placeholder arguments keep the state's existing
                // fields.
                return NotificationDebugState.copy$default(state, null, false, null, null, error, null, null, 111);
            }
            default:
                // A true value marks the state; false disables the view model instead. A null
                // value fails when it is unboxed.
                if ((Boolean) value) {
                    ((MutableState) second).setValue(Boolean.TRUE);
                    return unit;
                }
                ((ChatViewModel) first).setEnabled(false);
                return unit;
        }
    }
}
