/** Stand-in: androidx.compose.foundation.ClickableKt.clickable; becomes the view's click listener. */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** clickable(enabled, onClickLabel, onClick), defaults by mask */
    public static CombinedModifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0<?> onClick, int mask) {
        // onClickLabel is ignored here, unlike Compose.
        return CombinedModifier.clickable(modifier, (mask & 1) != 0 || enabled, onClick);
    }
}
