package compose.support;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Launcher that only holds an ActivityResultLauncherHolder reference.
 */
public final class ScopeHolder extends ActivityResultLauncher {
    public final ActivityResultLauncherHolder scope;

    public ScopeHolder(ActivityResultLauncherHolder scope) {
        this.scope = scope;
    }
}
