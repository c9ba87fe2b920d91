/** Stand-in: maybeCachedBoxMeasurePolicy (androidx.compose.foundation.layout.BoxKt); a box (FrameLayout) for the view renderer. */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored here, unlike Compose.
        return new MeasurePolicy(MeasurePolicy.BOX, alignment.gravity);
    }
}
