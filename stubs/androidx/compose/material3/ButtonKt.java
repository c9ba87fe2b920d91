/** Stand-in: Material 3 buttons (androidx.compose.material3.ButtonKt); a button is a clickable view holding its content. */
package androidx.compose.material3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import platform.ViewNode;

public final class ButtonKt {
    private ButtonKt() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content); bit i of defaults = parameter i takes its default. */
    public static void Button(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors,
                              Object elevation, Object border, PaddingValues contentPadding, Object interactionSource,
                              Function3 content, Composer composer, int changed, int defaults) {
        emit("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** TextButton, same parameters as Button. */
    public static void TextButton(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors,
                                  Object elevation, Object border, PaddingValues contentPadding, Object interactionSource,
                                  Function3 content, Composer composer, int changed, int defaults) {
        emit("TextButton", onClick, modifier, enabled, content, composer, defaults);
    }

    /** OutlinedButton, same parameters as Button. */
    public static void OutlinedButton(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors,
                                      Object elevation, Object border, PaddingValues contentPadding, Object interactionSource,
                                      Function3 content, Composer composer, int changed, int defaults) {
        emit("OutlinedButton", onClick, modifier, enabled, content, composer, defaults);
    }

    /** FilledTonalButton, same parameters as Button. */
    public static void FilledTonalButton(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors,
                                         Object elevation, Object border, PaddingValues contentPadding, Object interactionSource,
                                         Function3 content, Composer composer, int changed, int defaults) {
        emit("FilledTonalButton", onClick, modifier, enabled, content, composer, defaults);
    }

    private static void emit(String kind, Function0<?> onClick, Modifier modifier, boolean enabled, Function3 content,
                             Composer composer, int defaults) {
        // All four kinds give the same button node, told apart only by name. Shape, colours,
        // elevation, border, padding and interaction source are ignored here, unlike Material 3.
        ViewNode.begin(composer, kind.hashCode(), ViewNode.BUTTON, kind);
        ViewNode.set(composer, ViewNode.P_MODIFIER, (defaults & 2) != 0 ? null : modifier);
        ViewNode.set(composer, ViewNode.P_ENABLED, (defaults & 4) != 0 || enabled);
        ViewNode.set(composer, ViewNode.P_ON_CLICK, onClick);
        content.invoke(RowScopeInstance.INSTANCE, composer, 0);
        ViewNode.end(composer);
    }
}
