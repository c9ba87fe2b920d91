/** Stand-in: androidx.compose.animation.core.SplineBasedFloatDecayAnimationSpec; flingCalculator. */
package androidx.compose.animation.core;

import androidx.compose.foundation.gestures.FlingCalculator;

public final class SplineBasedFloatDecayAnimationSpec {
    public final FlingCalculator flingCalculator;

    public SplineBasedFloatDecayAnimationSpec(FlingCalculator flingCalculator) {
        this.flingCalculator = flingCalculator;
    }
}
