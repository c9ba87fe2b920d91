/** Stand-in: androidx.compose.animation.core.FloatAnimationSpec (.aar only) under its renamed name; b = getValueFromNanos, c = getVelocityFromNanos, d = getDurationNanos, e = getEndVelocity. */
package app.net;

public interface E_2 {
    float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float c(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long d(float initialValue, float targetValue, float initialVelocity);

    float e(float initialValue, float targetValue, float initialVelocity);
}
