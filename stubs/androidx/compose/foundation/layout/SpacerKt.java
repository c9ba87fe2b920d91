/** Stand-in: Spacer (androidx.compose.foundation.layout.SpacerKt); an empty View sized by its modifier. */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import platform.ViewNode;

public final class SpacerKt {
    private static final int GROUP = 0x53706163;

    private SpacerKt() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        ViewNode.begin(composer, GROUP, ViewNode.SPACER, null);
        ViewNode.set(composer, ViewNode.P_MODIFIER, modifier);
        ViewNode.end(composer);
    }
}
