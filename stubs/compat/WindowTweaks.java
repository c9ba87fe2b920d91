package compat;

import android.view.Window;

/**
 * Stand-in: R8 API outline (API 29) taking a Window: turns off the contrast scrim that the
 * system enforces behind a transparent status bar.
 */
public final class WindowTweaks {
    private WindowTweaks() {
    }

    public static void apply(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
