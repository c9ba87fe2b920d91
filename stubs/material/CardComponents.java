/** Stand-in: Material 3 TextButton (androidx.compose.material3.ButtonKt) under its renamed name material.CardComponents.Card; the same as material.Card.textButton. */
package material;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CardComponents {
    private CardComponents() {
    }

    public static void Card(Function0<?> onClick, T.o_2 modifier, boolean enabled, Object shape, ButtonColors colors,
                            Object elevation, Object border, arrange.ContentPadding contentPadding, Object interactionSource,
                            Function3 content, Composer composer, int changed, int defaults) {
        material.Card.textButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaults);
    }
}
