/** Stand-in: androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec (app.net.ThresholdSelector is one). */
package androidx.compose.animation.core;

public interface VectorizedDurationBasedAnimationSpec {
    int getDelayMillis();

    int getDurationMillis();

    AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);
}
