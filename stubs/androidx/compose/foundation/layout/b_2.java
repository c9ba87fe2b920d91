/** Stand-in: androidx.compose.foundation.layout.PaddingKt under its renamed name; padding is styling, accepted and ignored by the view renderer. */
package androidx.compose.foundation.layout;

import ui.CombinedModifier;

public final class b_2 {
    private b_2() {
    }

    /** padding(horizontal, vertical), defaults by mask */
    public static CombinedModifier h(T.o_2 modifier, float horizontal, float vertical, int mask) {
        return CombinedModifier.of(modifier);
    }

    /** padding(start, top, end, bottom) */
    public static CombinedModifier i(T.o_2 modifier, float start, float top, float end, float bottom) {
        return CombinedModifier.of(modifier);
    }

    /** padding(start, top, end, bottom), defaults by mask */
    public static CombinedModifier j(T.o_2 modifier, float start, float top, float end, int mask) {
        return CombinedModifier.of(modifier);
    }
}
