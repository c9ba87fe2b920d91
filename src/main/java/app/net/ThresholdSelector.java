package app.net;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class ThresholdSelector implements VectorizedDurationBasedAnimationSpec {
    public final int delayMillis;

    public ThresholdSelector(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public final int getDelayMillis() {
        return this.delayMillis;
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return initialVelocity;
    }

    // The delay is in milliseconds; the play time is in nanoseconds.
    @Override
    public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Widened to long before multiplying so large delays don't overflow int. For example,
        // 250 ms becomes 250,000,000 ns.
        long delayNanos = (long) this.delayMillis * 1000000;
        // A play time exactly equal to the delay picks the target value.
        if (playTimeNanos < delayNanos) {
            return initialValue;
        }
        return targetValue;
    }

    @Override
    public final int getDurationMillis() {
        return 0;
    }
}
