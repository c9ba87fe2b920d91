package compose.support;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Launcher that only holds an ActivityResultLauncherHolder reference.
 */
public final class HolderLauncher extends ActivityResultLauncher {
    public final ActivityResultLauncherHolder launcherHolder;

    /**
     * The holder is stored exactly as passed in; null is not rejected here.
     */
    public HolderLauncher(ActivityResultLauncherHolder launcherHolder) {
        this.launcherHolder = launcherHolder;
    }
}
