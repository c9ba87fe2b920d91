/** Stand-in: LocalTypography (androidx.compose.material3.TypographyKt) under its renamed name; the same local as material.LocalTextStyle.KEY. */
package E;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class J0_2 {
    public static final ProvidableCompositionLocal<material.TextStyleHolder> a = material.LocalTextStyle.KEY;

    private J0_2() {
    }
}
