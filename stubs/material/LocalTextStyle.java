/** Stand-in: LocalTypography (androidx.compose.material3.TypographyKt) under its renamed name; a real CompositionLocal whose default is the Material 3 typography. */
package material;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalTextStyle {
    public static final ProvidableCompositionLocal<TextStyleHolder> KEY = CompositionLocalKt.staticCompositionLocalOf(() -> new E.I0_2());

    private LocalTextStyle() {
    }
}
