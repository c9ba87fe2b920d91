/** Stand-in: Spacer (androidx.compose.foundation.layout.SpacerKt) under its renamed name; an empty View sized by its modifier. */
package arrange;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import platform.ViewNode;

public final class Spacers {
    private static final int GROUP = 0x53706163;

    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        ViewNode.begin(composer, GROUP, ViewNode.SPACER, null);
        ViewNode.set(composer, ViewNode.P_MODIFIER, modifier);
        ViewNode.end(composer);
    }
}
