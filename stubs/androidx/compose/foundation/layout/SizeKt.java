/** Stand-in: androidx.compose.foundation.layout.SizeKt; fill, height and size are recorded in the modifier chain, heightIn is accepted and ignored. */
package androidx.compose.foundation.layout;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public final class SizeKt {
    /** fillMaxWidth() */
    public static final FillElement FillWholeMaxWidth = new FillElement(false);

    /** fillMaxSize() */
    public static final FillElement FillWholeMaxSize = new FillElement(true);

    private SizeKt() {
    }

    /** height(dp) */
    public static CombinedModifier height(Modifier modifier, float height) {
        return CombinedModifier.height(modifier, height);
    }

    /** heightIn(min, max), defaults by mask */
    public static CombinedModifier heightIn(Modifier modifier, float min, float max, int mask) {
        return CombinedModifier.of(modifier);
    }

    /** size(dp) */
    public static CombinedModifier size(Modifier modifier, float size) {
        return CombinedModifier.size(modifier, size);
    }
}
