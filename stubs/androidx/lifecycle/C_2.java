package androidx.lifecycle;

import android.view.Window;

/**
 * Stand-in: R8 API outline (API 29) taking a Window: turns off the contrast scrim that the
 * system enforces behind a transparent navigation bar.
 */
public final class C_2 {
    private C_2() {
    }

    public static void j(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
