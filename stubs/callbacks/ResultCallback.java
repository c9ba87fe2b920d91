package callbacks;

import app.notification.control.NotificationPermissionResultKt;
import chat.seal.android.MainActivity;

/**
 * Stand-in: R8 class-id-merged androidx.activity.result.ActivityResultCallback lambdas (.aar
 * only): {@code kind} picks the lambda, {@code target} is what it captured.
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
            NotificationPermissionResultKt.onNotificationPermissionResult(
                    ((MainActivity) target).viewModel, Boolean.TRUE.equals(result));
        }
    }
}
