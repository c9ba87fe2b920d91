/** Stand-in: androidx.compose.ui.platform.TestTagKt; testTag becomes the view's tag. */
package androidx.compose.ui.platform;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public final class TestTagKt {
    private TestTagKt() {
    }

    /** testTag(tag) */
    public static CombinedModifier testTag(Modifier modifier, String tag) {
        return CombinedModifier.testTag(modifier, tag);
    }
}
