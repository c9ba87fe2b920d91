/** Stand-in: Modifier.offset(offset: Density.() -> IntOffset) (androidx.compose.foundation.layout.OffsetKt); the view is moved by the IntOffset (pixels) that the function gives. */
package androidx.compose.foundation.layout;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public final class OffsetKt {
    private OffsetKt() {
    }

    public static CombinedModifier offset(Modifier modifier, Function1 offset) {
        return CombinedModifier.offset(modifier, offset);
    }
}
