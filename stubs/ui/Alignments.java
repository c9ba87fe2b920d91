/** Stand-in: androidx.compose.ui.Alignment.Companion under its renamed name ui.Alignments. */
package ui;

import android.view.Gravity;

public final class Alignments {
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Gravity.CENTER_VERTICAL);

    private Alignments() {
    }
}
