/** Stand-in: androidx.compose.ui.Alignment.Companion under its renamed name; a = TopStart. */
package T;

import android.view.Gravity;

public final class b_2 {
    public static final g_2 a = new g_2(Gravity.TOP | Gravity.START);

    private b_2() {
    }
}
