package androidx.activity.compose;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stand-in: androidx.activity.compose.ManagedActivityResultLauncher (.aar only): a launcher whose
 * real registry launcher sits in {@code launcherHolder} and may change between compositions.
 */
public final class ManagedActivityResultLauncher extends ActivityResultLauncher {
    public final ActivityResultLauncherHolder launcherHolder;

    public ManagedActivityResultLauncher(ActivityResultLauncherHolder launcherHolder) {
        this.launcherHolder = launcherHolder;
    }

    @Override
    public void launch(Object input) {
        ActivityResultLauncher launcher = launcherHolder.launcher;
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }
}
