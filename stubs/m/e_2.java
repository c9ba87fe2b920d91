/**
 * Stand-in: androidx.compose.foundation.gestures.FlingCalculator (.aar only) under its renamed
 * name, on a plain constant-deceleration model: a fling at velocity v (px/s) slows at deceleration
 * (px/s²) until it stops. a = flingInfo(velocity): a = initial velocity, b = distance travelled
 * (magnitude, px), c = duration (ms).
 */
package m;

public final class e_2 {
    public final float deceleration;

    public e_2(float deceleration) {
        this.deceleration = deceleration;
    }

    public final Info a(float velocity) {
        float speed = Math.abs(velocity);
        long durationMillis = (long) (speed / deceleration * 1000f);
        float distance = speed * speed / (2f * deceleration);
        return new Info(velocity, distance, durationMillis);
    }

    /** FlingInfo: a = initial velocity, b = distance, c = duration (ms). */
    public static final class Info {
        public final float a;
        public final float b;
        public final long c;

        public Info(float initialVelocity, float distance, long durationMillis) {
            this.a = initialVelocity;
            this.b = distance;
            this.c = durationMillis;
        }
    }
}
