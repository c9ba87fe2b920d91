/** Stand-in: androidx.compose.ui.platform.TestTagKt under its renamed name; testTag becomes the view's tag. */
package androidx.compose.ui.platform;

import ui.CombinedModifier;

public final class a_2 {
    private a_2() {
    }

    /** testTag(tag) */
    public static CombinedModifier a(T.o_2 modifier, String tag) {
        return CombinedModifier.testTag(modifier, tag);
    }
}
