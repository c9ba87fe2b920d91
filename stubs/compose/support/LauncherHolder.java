/** Stand-in: activity-compose ActivityResultLauncherHolder (.aar only) under the same-package name the code uses (type only): holds the registered launcher once there is one. */
package compose.support;

import launcher.ResultLauncher;

public final class LauncherHolder {
    public ResultLauncher launcher;
}
