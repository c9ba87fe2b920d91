/** Stand-in: androidx.activity.compose.ActivityResultLauncherHolder (.aar only): holds the registered launcher once there is one. */
package androidx.activity.compose;

import androidx.activity.result.ActivityResultLauncher;

public final class ActivityResultLauncherHolder {
    public ActivityResultLauncher launcher;
}
