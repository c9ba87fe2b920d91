/**
 * Stand-in: androidx.compose.foundation.gestures.FlingCalculator, on a plain constant-deceleration
 * model: a fling at velocity v (px/s) slows at deceleration (px/s²) until it stops. flingInfo gives
 * the initial velocity, the distance travelled (magnitude, px) and the duration (ms).
 */
package androidx.compose.foundation.gestures;

public final class FlingCalculator {
    public final float deceleration;

    public FlingCalculator(float deceleration) {
        this.deceleration = deceleration;
    }

    public final FlingInfo flingInfo(float velocity) {
        float speed = Math.abs(velocity);
        long durationMillis = (long) (speed / deceleration * 1000f);
        float distance = speed * speed / (2f * deceleration);
        return new FlingInfo(velocity, distance, durationMillis);
    }

    public static final class FlingInfo {
        public final float initialVelocity;
        public final float distance;
        public final long duration;

        public FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }
    }
}
