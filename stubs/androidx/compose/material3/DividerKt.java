/** Stand-in: Material 3 HorizontalDivider (androidx.compose.material3.DividerKt); an empty divider view. */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import platform.ViewNode;

public final class DividerKt {
    private static final int DIVIDER = 0x44697669;

    private DividerKt() {
    }

    /** HorizontalDivider(modifier, thickness, color); the call carries no default mask, so zeros and nulls are defaults. */
    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        // Ignores thickness and colour, unlike Material 3.
        ViewNode.begin(composer, DIVIDER, ViewNode.DIVIDER, null);
        ViewNode.set(composer, ViewNode.P_MODIFIER, modifier);
        ViewNode.end(composer);
    }
}
