/** Stand-in: Material 3 RadioButton (androidx.compose.material3.RadioButtonKt); an Android RadioButton wired to onClick (none = not interactive). */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import platform.ViewNode;

public final class RadioButtonKt {
    private static final int GROUP = 0x52616469;

    private RadioButtonKt() {
    }

    /** RadioButton(selected, onClick, modifier, enabled, colors, interactionSource); the call carries no default mask, so null/false are defaults (enabled). */
    public static void RadioButton(boolean selected, Function0<?> onClick, Modifier modifier, boolean enabled, Object colors,
                                   Object interactionSource, Composer composer, int changed) {
        // Ignores enabled; Material 3 blocks clicks when enabled is false.
        ViewNode.begin(composer, GROUP, ViewNode.RADIO, null);
        ViewNode.set(composer, ViewNode.P_MODIFIER, modifier);
        ViewNode.set(composer, ViewNode.P_CHECKED, selected);
        ViewNode.set(composer, ViewNode.P_ON_CLICK, onClick);
        ViewNode.end(composer);
    }
}
