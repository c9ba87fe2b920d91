/** Stand-in: androidx.compose.ui.Alignment; an alignment carries the Android gravity it stands for. Vertical = Alignment.Vertical, Companion = the alignments the code reads. */
package androidx.compose.ui;

import android.view.Gravity;

public class Alignment {
    public static final Companion Companion = new Companion();

    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }

    /** A vertical alignment. */
    public static final class Vertical {
        public final int gravity;

        public Vertical(int gravity) {
            this.gravity = gravity;
        }
    }

    /**
     * Only two of Compose's alignments are defined here.
     */
    public static final class Companion {
        private final Alignment topStart = new Alignment(Gravity.TOP | Gravity.START);
        private final Vertical centerVertically = new Vertical(Gravity.CENTER_VERTICAL);

        private Companion() {
        }

        public Alignment getTopStart() {
            return topStart;
        }

        public Vertical getCenterVertically() {
            return centerVertically;
        }
    }
}
