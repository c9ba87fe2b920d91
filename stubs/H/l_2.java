/** Stand-in: androidx.compose.runtime.Composer.Companion under its renamed name; a = Composer.Empty, the runtime's own marker. */
package H;

import androidx.compose.runtime.Composer;

public final class l_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private l_2() {
    }
}
