/** Stand-in: Material 3 CircularProgressIndicator (androidx.compose.material3.ProgressIndicatorKt) under its renamed name; a ProgressBar. */
package E;

import androidx.compose.runtime.Composer;

import platform.ViewNode;

public final class g0_2 {
    private static final int GROUP = 0x50726f67;

    private g0_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); the call carries no default mask. */
    public static void a(T.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed) {
        ViewNode.begin(composer, GROUP, ViewNode.PROGRESS, null);
        ViewNode.set(composer, ViewNode.P_MODIFIER, modifier);
        ViewNode.end(composer);
    }
}
