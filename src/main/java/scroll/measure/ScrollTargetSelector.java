package scroll.measure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate;
import androidx.compose.ui.unit.IntRect;

/**
 * This selector is used as a sort key. Mode 1 returns the target's depth, mode 2 returns the
 * height of its bounds, and mode 0 consumes a long and returns the unit value.
 */
public final class ScrollTargetSelector extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * All three are shared instances of arity 1. Only the mode tells them apart.
     */
    public static final ScrollTargetSelector IGNORE_LONG = new ScrollTargetSelector(1, 0);
    public static final ScrollTargetSelector DEPTH_SELECTOR = new ScrollTargetSelector(1, 1);
    public static final ScrollTargetSelector HEIGHT_SELECTOR = new ScrollTargetSelector(1, 2);

    public final int mode;

    public ScrollTargetSelector(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (mode) {
            case 0 -> {
                ((Number)receiver).longValue();
                return Unit.INSTANCE;
            }
            // Depth is returned boxed as an Integer so the sort can compare it.
            case 1 -> { return ((ScrollCaptureCandidate)receiver).depth; }
            // Any mode other than 0 and 1 measures height.
            default -> {
                IntRect bounds = ((ScrollCaptureCandidate)receiver).viewportBoundsInWindow;
                // Height is bottom minus top. For example, bounds with top 10 and bottom 250 give
                // 240.
                return bounds.getBottom() - bounds.getTop();
            }
        }
    }
}
