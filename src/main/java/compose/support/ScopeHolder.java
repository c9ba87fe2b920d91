package compose.support;

import launcher.ResultLauncher;

/**
 * Launcher that only holds a LauncherHolder reference.
 */
public final class ScopeHolder extends ResultLauncher {
    public final LauncherHolder scope;

    public ScopeHolder(LauncherHolder scope) {
        this.scope = scope;
    }
}
