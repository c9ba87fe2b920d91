/** Stand-in: LocalColorScheme (androidx.compose.material3.ColorSchemeKt) under its renamed name; a real CompositionLocal whose default is the Material 3 light scheme. */
package material;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalColors {
    public static final ProvidableCompositionLocal<AppColorScheme> KEY = CompositionLocalKt.staticCompositionLocalOf(() -> new E.x_2());

    private LocalColors() {
    }
}
