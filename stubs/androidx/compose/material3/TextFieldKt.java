/** Stand-in: Material 3 TextField (androidx.compose.material3.TextFieldKt); an EditText showing value and wired to onValueChange, with its label above and its placeholder as hint. */
package androidx.compose.material3;

import android.text.InputType;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import platform.ViewNode;
import androidx.compose.ui.text.TextStyle;

public final class TextFieldKt {
    private static final int GROUP = 0x46696c64;
    private static final int LABEL = GROUP + 1;
    private static final int PLACEHOLDER = GROUP + 2;

    private TextFieldKt() {
    }

    /** TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors); bit i of defaults = parameter i takes its default. */
    public static void TextField(String value, Function1<? super String, ?> onValueChange, Modifier modifier, boolean enabled,
                                 boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder,
                                 Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix,
                                 Function2 supportingText, boolean isError, Object visualTransformation,
                                 KeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
                                 int minLines, Object interactionSource, Object shape, Object colors, Composer composer,
                                 int changed, int changed1, int changed2, int defaults) {
        // Icons, prefix, suffix, supporting text, error state, visual transformation, line limits
        // and style are ignored here.
        ViewNode.begin(composer, GROUP, ViewNode.TEXT_FIELD, null);
        ViewNode.set(composer, ViewNode.P_MODIFIER, (defaults & (1 << 2)) != 0 ? null : modifier);
        ViewNode.set(composer, ViewNode.P_VALUE, value);
        ViewNode.set(composer, ViewNode.P_ON_CHANGE, onValueChange);
        boolean isEnabled = (defaults & (1 << 3)) != 0 || enabled;
        boolean isReadOnly = (defaults & (1 << 4)) == 0 && readOnly;
        // A read-only field is shown disabled here; in Material 3 it stays focusable and
        // selectable but cannot be edited.
        ViewNode.set(composer, ViewNode.P_ENABLED, isEnabled && !isReadOnly);
        ViewNode.set(composer, ViewNode.P_SINGLE_LINE, (defaults & (1 << 17)) == 0 && singleLine);
        int keyboardType = (defaults & (1 << 15)) != 0 || keyboardOptions == null ? 0 : keyboardOptions.keyboardType;
        ViewNode.set(composer, ViewNode.P_INPUT_TYPE, inputType(keyboardType));
        ViewNode.begin(composer, LABEL, ViewNode.SLOT_COLUMN, null);
        if ((defaults & (1 << 6)) == 0 && label != null) {
            label.invoke(composer, 0);
        }
        ViewNode.end(composer);
        ViewNode.begin(composer, PLACEHOLDER, ViewNode.SLOT_HIDDEN, null);
        if ((defaults & (1 << 7)) == 0 && placeholder != null) {
            placeholder.invoke(composer, 0);
        }
        ViewNode.end(composer);
        ViewNode.end(composer);
    }

    /** Android input type of a Compose KeyboardType value. */
    private static int inputType(int keyboardType) {
        switch (keyboardType) {
            case 3:
                return InputType.TYPE_CLASS_NUMBER;
            case 4:
                return InputType.TYPE_CLASS_PHONE;
            case 5:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
            case 6:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case 7:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case 8:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            case 9:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }
}
