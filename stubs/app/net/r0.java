/** Stand-in: androidx.compose.animation.core.VectorizedFiniteAnimationSpec (.aar only) under its renamed name, as app.auth.AppLogger implements it; b = getDurationNanos, e = getEndVelocity, f = getVelocityFromNanos, h = getValueFromNanos. */
package app.net;

import n.s_2;

public interface r0 {
    long b(s_2 initialValue, s_2 targetValue, s_2 initialVelocity);

    s_2 e(s_2 initialValue, s_2 targetValue, s_2 initialVelocity);

    s_2 f(long playTimeNanos, s_2 initialValue, s_2 targetValue, s_2 initialVelocity);

    s_2 h(long playTimeNanos, s_2 initialValue, s_2 targetValue, s_2 initialVelocity);
}
