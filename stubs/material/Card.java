/** Stand-in: Material 3 buttons, HorizontalDivider and AlertDialog (androidx.compose.material3 ButtonKt, DividerKt, AlertDialog) under their merged renamed name; a button is a clickable view holding its content, a dialog shows its title, text and buttons in a layer over the host. */
package material;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import platform.ViewNode;

public final class Card {
    private static final int DIVIDER = 0x44697669;
    private static final int DIALOG = 0x4469616c;
    private static final int DIALOG_ICON = DIALOG + 1;
    private static final int DIALOG_TITLE = DIALOG + 2;
    private static final int DIALOG_TEXT = DIALOG + 3;
    private static final int DIALOG_BUTTONS = DIALOG + 4;

    /** The receiver of button content. */
    private static final s.P_2 ROW_SCOPE = new s.P_2() {
    };

    private Card() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content); bit i of defaults = parameter i takes its default. */
    public static void button(Function0<?> onClick, T.o_2 modifier, boolean enabled, Object shape, ButtonColors colors,
                              Object elevation, Object border, arrange.ContentPadding contentPadding, Object interactionSource,
                              Function3 content, Composer composer, int changed, int defaults) {
        emit("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** TextButton, same parameters as button. */
    public static void textButton(Function0<?> onClick, T.o_2 modifier, boolean enabled, Object shape, ButtonColors colors,
                                  Object elevation, Object border, arrange.ContentPadding contentPadding, Object interactionSource,
                                  Function3 content, Composer composer, int changed, int defaults) {
        emit("TextButton", onClick, modifier, enabled, content, composer, defaults);
    }

    /** OutlinedButton, same parameters as button. */
    public static void outlinedButton(Function0<?> onClick, T.o_2 modifier, boolean enabled, Object shape, ButtonColors colors,
                                      Object elevation, Object border, arrange.ContentPadding contentPadding, Object interactionSource,
                                      Function3 content, Composer composer, int changed, int defaults) {
        emit("OutlinedButton", onClick, modifier, enabled, content, composer, defaults);
    }

    /** FilledTonalButton, same parameters as button. */
    public static void filledTonalButton(Function0<?> onClick, T.o_2 modifier, boolean enabled, Object shape, ButtonColors colors,
                                         Object elevation, Object border, arrange.ContentPadding contentPadding, Object interactionSource,
                                         Function3 content, Composer composer, int changed, int defaults) {
        emit("FilledTonalButton", onClick, modifier, enabled, content, composer, defaults);
    }

    private static void emit(String kind, Function0<?> onClick, T.o_2 modifier, boolean enabled, Function3 content,
                             Composer composer, int defaults) {
        ViewNode.begin(composer, kind.hashCode(), ViewNode.BUTTON, kind);
        ViewNode.set(composer, ViewNode.P_MODIFIER, (defaults & 2) != 0 ? null : modifier);
        ViewNode.set(composer, ViewNode.P_ENABLED, (defaults & 4) != 0 || enabled);
        ViewNode.set(composer, ViewNode.P_ON_CLICK, onClick);
        content.invoke(ROW_SCOPE, composer, 0);
        ViewNode.end(composer);
    }

    /** HorizontalDivider(modifier, thickness, color); the call carries no default mask, so zeros and nulls are defaults. */
    public static void divider(T.o_2 modifier, float thickness, long color, Composer composer, int changed) {
        ViewNode.begin(composer, DIVIDER, ViewNode.DIVIDER, null);
        ViewNode.set(composer, ViewNode.P_MODIFIER, modifier);
        ViewNode.end(composer);
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties). */
    public static void alertDialog(Function0<?> onDismissRequest, Function2 confirmButton, T.o_2 modifier, Function2 dismissButton,
                                   Function2 icon, Function2 title, Function2 text, Object shape, long containerColor,
                                   long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
                                   Object properties, Composer composer, int changed, int changed1) {
        ViewNode.begin(composer, DIALOG, ViewNode.DIALOG, "Dialog");
        ViewNode.set(composer, ViewNode.P_MODIFIER, modifier);
        ViewNode.set(composer, ViewNode.P_ON_CLICK, onDismissRequest);
        slot(composer, DIALOG_ICON, ViewNode.SLOT_COLUMN, icon, null);
        slot(composer, DIALOG_TITLE, ViewNode.SLOT_COLUMN, title, null);
        slot(composer, DIALOG_TEXT, ViewNode.SLOT_COLUMN, text, null);
        slot(composer, DIALOG_BUTTONS, ViewNode.SLOT_ROW, dismissButton, confirmButton);
        ViewNode.end(composer);
    }

    private static void slot(Composer composer, int key, int kind, Function2 first, Function2 second) {
        ViewNode.begin(composer, key, kind, null);
        if (first != null) {
            first.invoke(composer, 0);
        }
        if (second != null) {
            second.invoke(composer, 0);
        }
        ViewNode.end(composer);
    }
}
