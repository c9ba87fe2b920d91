/** Stand-in: androidx.compose.foundation.layout.PaddingKt under its renamed name; padding is styling, accepted and ignored by the view renderer. */
package androidx.compose.foundation.layout;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public final class b_2 {
    private b_2() {
    }

    /** padding(horizontal, vertical), defaults by mask */
    public static CombinedModifier h(Modifier modifier, float horizontal, float vertical, int mask) {
        return CombinedModifier.of(modifier);
    }

    /** padding(start, top, end, bottom) */
    public static CombinedModifier i(Modifier modifier, float start, float top, float end, float bottom) {
        return CombinedModifier.of(modifier);
    }

    /** padding(start, top, end, bottom), defaults by mask */
    public static CombinedModifier j(Modifier modifier, float start, float top, float end, int mask) {
        return CombinedModifier.of(modifier);
    }
}
