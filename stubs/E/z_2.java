/** Stand-in: LocalColorScheme (androidx.compose.material3.ColorSchemeKt) under its renamed name; the same local as material.LocalColors.KEY. */
package E;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class z_2 {
    public static final ProvidableCompositionLocal<material.AppColorScheme> a = material.LocalColors.KEY;

    private z_2() {
    }
}
