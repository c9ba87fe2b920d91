/** Stand-in: Material 3 CircularProgressIndicator (androidx.compose.material3.ProgressIndicatorKt); a ProgressBar. */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import platform.ViewNode;

public final class ProgressIndicatorKt {
    private static final int GROUP = 0x50726f67;

    private ProgressIndicatorKt() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); the call carries no default mask. */
    public static void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed) {
        // Ignores colour, stroke and cap, unlike Material 3.
        ViewNode.begin(composer, GROUP, ViewNode.PROGRESS, null);
        ViewNode.set(composer, ViewNode.P_MODIFIER, modifier);
        ViewNode.end(composer);
    }
}
