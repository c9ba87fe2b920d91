/** Stand-in: Material 3 Surface (androidx.compose.material3.SurfaceKt); a FrameLayout holding its content. */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import platform.ViewNode;

public final class SurfaceKt {
    private static final int GROUP = 0x53757266;

    private SurfaceKt() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, content); nulls and zeros are defaults. */
    public static void Surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
                               Function2 content, Composer composer, int changed, int defaults) {
        // Ignores shape, colours and elevation, unlike Material 3's Surface.
        ViewNode.begin(composer, GROUP, ViewNode.SURFACE, null);
        ViewNode.set(composer, ViewNode.P_MODIFIER, modifier);
        content.invoke(composer, 0);
        ViewNode.end(composer);
    }
}
