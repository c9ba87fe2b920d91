package app.session;

import android.Manifest;
import android.os.Build;

import app.ui2.ChatViewModel;

import chat.seal.android.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's callback for the root screen (kind 7): online notifications were confirmed in
 * the enable dialog. On API 33+ the notification permission is asked through the activity's
 * registered launcher (its result turns online on or records the refusal); below that, online is
 * turned on at once.
 */
public final class EnableOnlineAction implements Function1 {
    public final int kind;
    public final Object target;

    public EnableOnlineAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object viewModel) {
        // target must be the MainActivity, or the cast throws.
        MainActivity activity = (MainActivity) this.target;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 online waits for the launcher's result, so viewModel is not used on this
            // path.
            activity.resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            ((ChatViewModel) viewModel).setEnabled(true);
            // The tile is added only after online is on.
            activity.addOnlineTile();
        }
        return Unit.INSTANCE;
    }
}
