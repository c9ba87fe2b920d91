/** Stand-in: androidx.compose.foundation.layout.SizeKt under its renamed name; fill, height and size are recorded in the modifier chain, heightIn is accepted and ignored. */
package androidx.compose.foundation.layout;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public final class c_2 {
    /** fillMaxWidth() */
    public static final FillElement a = new FillElement(false);

    /** fillMaxSize() */
    public static final FillElement b = new FillElement(true);

    private c_2() {
    }

    /** height(dp) */
    public static CombinedModifier b(Modifier modifier, float height) {
        return CombinedModifier.height(modifier, height);
    }

    /** heightIn(min, max), defaults by mask */
    public static CombinedModifier d(Modifier modifier, float min, float max, int mask) {
        return CombinedModifier.of(modifier);
    }

    /** size(dp) */
    public static CombinedModifier h(Modifier modifier, float size) {
        return CombinedModifier.size(modifier, size);
    }
}
