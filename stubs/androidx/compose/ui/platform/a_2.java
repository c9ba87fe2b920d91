/** Stand-in: androidx.compose.ui.platform.TestTagKt under its renamed name; testTag becomes the view's tag. */
package androidx.compose.ui.platform;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** testTag(tag) */
    public static CombinedModifier a(Modifier modifier, String tag) {
        return CombinedModifier.testTag(modifier, tag);
    }
}
