/** Stand-in: androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec (.aar only) under its renamed name, as ThresholdSelector implements it: getThreshold = delayMillis, getDefault = durationMillis, selectByTime = getValueFromNanos, selectLast = getVelocityFromNanos. */
package app.net;

public interface OptionSelector {
    int getThreshold();

    int getDefault();

    Option selectByTime(long playTimeNanos, Option initialValue, Option targetValue, Option initialVelocity);

    Option selectLast(long playTimeNanos, Option initialValue, Option targetValue, Option initialVelocity);
}
