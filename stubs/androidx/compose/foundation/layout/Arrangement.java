/** Stand-in: androidx.compose.foundation.layout.Arrangement (a Kotlin object, INSTANCE); an arrangement carries the Android gravity it stands for. */
package androidx.compose.foundation.layout;

import android.view.Gravity;

public final class Arrangement {
    public static final Arrangement INSTANCE = new Arrangement();

    private final Vertical top = new Vertical(Gravity.TOP);
    private final Horizontal start = new Horizontal(Gravity.START);
    private final Horizontal center = new Horizontal(Gravity.CENTER_HORIZONTAL);

    private Arrangement() {
    }

    public Vertical getTop() {
        return top;
    }

    public Horizontal getStart() {
        return start;
    }

    public Horizontal getCenter() {
        return center;
    }

    /** A vertical arrangement. */
    public static final class Vertical {
        public final int gravity;

        public Vertical(int gravity) {
            this.gravity = gravity;
        }
    }

    /** A horizontal arrangement. */
    public static final class Horizontal {
        public final int gravity;

        public Horizontal(int gravity) {
            this.gravity = gravity;
        }
    }
}
