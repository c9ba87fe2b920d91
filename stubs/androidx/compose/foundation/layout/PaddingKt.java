/** Stand-in: androidx.compose.foundation.layout.PaddingKt; padding is styling, accepted and ignored by the view renderer. */
package androidx.compose.foundation.layout;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public final class PaddingKt {
    private PaddingKt() {
    }

    /** padding(horizontal, vertical), defaults by mask */
    public static CombinedModifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return CombinedModifier.of(modifier);
    }

    /** padding(start, top, end, bottom) */
    public static CombinedModifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return CombinedModifier.of(modifier);
    }

    /** padding(start, top, end, bottom), defaults by mask */
    public static CombinedModifier padding(Modifier modifier, float start, float top, float end, int mask) {
        return CombinedModifier.of(modifier);
    }
}
