/** Stand-in: androidx.compose.foundation.layout.Arrangement under its renamed name; TOP is a vertical arrangement, START and CENTER horizontal ones given as the Android gravity they stand for. */
package arrange;

import android.view.Gravity;

public final class Arrangements {
    public static final VerticalArrangement TOP = new VerticalArrangement(Gravity.TOP);
    public static final int START = Gravity.START;
    public static final int CENTER = Gravity.CENTER_HORIZONTAL;

    private Arrangements() {
    }
}
