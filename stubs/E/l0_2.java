/** Stand-in: Material 3 buttons (androidx.compose.material3.ButtonKt) under their renamed name: e = OutlinedButton, f = TextButton; the same as material.Card. */
package E;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import material.ButtonColors;

public final class l0_2 {
    private l0_2() {
    }

    public static void e(Function0<?> onClick, T.o_2 modifier, boolean enabled, Object shape, ButtonColors colors,
                         Object elevation, Object border, arrange.ContentPadding contentPadding, Object interactionSource,
                         Function3 content, Composer composer, int changed, int defaults) {
        material.Card.outlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    public static void f(Function0<?> onClick, T.o_2 modifier, boolean enabled, Object shape, ButtonColors colors,
                         Object elevation, Object border, arrange.ContentPadding contentPadding, Object interactionSource,
                         Function3 content, Composer composer, int changed, int defaults) {
        material.Card.textButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }
}
