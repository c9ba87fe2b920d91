/** Stand-in: Material 3 Switch (androidx.compose.material3.SwitchKt); an Android Switch showing checked and wired to onCheckedChange (none = not interactive). */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import platform.ViewNode;

public final class SwitchKt {
    private static final int GROUP = 0x53776974;

    private SwitchKt() {
    }

    public static void Switch(boolean checked, Function1<? super Boolean, ?> onCheckedChange, Modifier modifier, boolean enabled,
                              Composer composer, int changed) {
        ViewNode.begin(composer, GROUP, ViewNode.SWITCH, null);
        ViewNode.set(composer, ViewNode.P_MODIFIER, modifier);
        ViewNode.set(composer, ViewNode.P_CHECKED, checked);
        ViewNode.set(composer, ViewNode.P_ENABLED, enabled);
        ViewNode.set(composer, ViewNode.P_ON_CHANGE, onCheckedChange);
        ViewNode.end(composer);
    }
}
