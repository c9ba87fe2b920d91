/** Stand-in: androidx.compose.foundation.gestures.AndroidFlingSpline (.aar only) under its renamed name, for the constant-deceleration model of m.e_2: a(time fraction t) gives the motion at t: a = distance fraction 1-(1-t)², b = velocity coefficient 2(1-t) (velocity = b * distance / duration). */
package m;

public final class b_2 {
    private b_2() {
    }

    public static Motion a(float time) {
        float t = Math.max(0f, Math.min(1f, time));
        float rest = 1f - t;
        return new Motion(1f - rest * rest, 2f * rest);
    }

    /** FlingResult: a = distance coefficient, b = velocity coefficient. */
    public static final class Motion {
        public final float a;
        public final float b;

        public Motion(float distanceCoefficient, float velocityCoefficient) {
            this.a = distanceCoefficient;
            this.b = velocityCoefficient;
        }
    }
}
