/** Stand-in: Material 3 Surface (androidx.compose.material3.SurfaceKt) under its renamed name; the same as material.Surfaces.surface. */
package E;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class u0_2 {
    private u0_2() {
    }

    public static void a(T.o_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
                         Function2 content, Composer composer, int changed, int defaults) {
        material.Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, content, composer, changed, defaults);
    }
}
