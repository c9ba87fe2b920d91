package callbacks;

import app.notification.control.NotificationPermissionResultKt;
import chat.seal.android.MainActivity;

/**
 * ActivityResultCallback lambdas in one class: {@code kind} picks the lambda, {@code target}
 * is what it captured. Kind 2 is the app's own (MainActivity's permission result).
 */
public final class ResultCallback {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onActivityResult(Object result) {
        // Kind 2 is MainActivity's notification permission result (Boolean: granted).
        if (kind == 2) {
            // Granted turns online on and offers the Quick Settings tile; denied records the refusal.
            boolean granted = Boolean.TRUE.equals(result);
            NotificationPermissionResultKt.onNotificationPermissionResult(((MainActivity) target).viewModel, granted);
            if (granted) {
                ((MainActivity) target).addOnlineTile();
            }
        } else if (kind == 0) {
            // Kind 0 is rememberLauncherForActivityResult's callback: the newest onResult, kept in a State.
            ((kotlin.jvm.functions.Function1) ((androidx.compose.runtime.State) target).getValue()).invoke(result);
        }
    }
}
