/** Stand-in: Spacer (androidx.compose.foundation.layout.SpacerKt) under its renamed name; the same as arrange.Spacers.spacer. */
package s;

import androidx.compose.runtime.Composer;

public final class c_2 {
    private c_2() {
    }

    public static void a(Composer composer, T.o_2 modifier) {
        arrange.Spacers.spacer(composer, modifier);
    }
}
