/** Stand-in: Material 3 AlertDialog (androidx.compose.material3.AndroidAlertDialog_androidKt); the dialog shows its title, text and buttons in a layer over the host. */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import platform.ViewNode;

public final class AndroidAlertDialog_androidKt {
    private static final int DIALOG = 0x4469616c;
    private static final int DIALOG_ICON = DIALOG + 1;
    private static final int DIALOG_TITLE = DIALOG + 2;
    private static final int DIALOG_TEXT = DIALOG + 3;
    private static final int DIALOG_BUTTONS = DIALOG + 4;

    private AndroidAlertDialog_androidKt() {
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties). */
    public static void AlertDialog(Function0<?> onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
                                   Function2 icon, Function2 title, Function2 text, Object shape, long containerColor,
                                   long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
                                   Object properties, Composer composer, int changed, int changed1) {
        // Shape, colours, elevation and properties are ignored here; Material 3 styles and
        // configures the dialog with them.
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
