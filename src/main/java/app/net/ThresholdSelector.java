package app.net;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class ThresholdSelector implements VectorizedDurationBasedAnimationSpec {
    public final int threshold;

    public ThresholdSelector(int value) {
        this.threshold = value;
    }

    @Override
    public final int getDelayMillis() {
        return this.threshold;
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long ageNanos, AnimationVector firstOption, AnimationVector secondOption, AnimationVector lastOption) {
        return lastOption;
    }

    // The threshold is in milliseconds; the age is in nanoseconds.
    @Override
    public final AnimationVector getValueFromNanos(long ageNanos, AnimationVector firstOption, AnimationVector secondOption, AnimationVector lastOption) {
        // Widened to long before multiplying so large thresholds don't overflow int. For example,
        // 250 ms becomes 250,000,000 ns.
        long thresholdNanos = (long) this.threshold * 1000000;
        // An age exactly equal to the threshold picks the second option.
        if (ageNanos < thresholdNanos) {
            return firstOption;
        }
        return secondOption;
    }

    @Override
    public final int getDurationMillis() {
        return 0;
    }
}
