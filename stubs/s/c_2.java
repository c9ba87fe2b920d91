/** Stand-in: Spacer (androidx.compose.foundation.layout.SpacerKt) under its renamed name; the same as arrange.Spacers.spacer. */
package s;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {
    }

    public static void a(Composer composer, Modifier modifier) {
        arrange.Spacers.spacer(composer, modifier);
    }
}
