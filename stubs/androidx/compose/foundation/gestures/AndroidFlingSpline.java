/** Stand-in: androidx.compose.foundation.gestures.AndroidFlingSpline, for the constant-deceleration model of FlingCalculator: deriveMotion(time fraction t) gives the motion at t: distanceCoefficient = 1-(1-t)², velocityCoefficient = 2(1-t) (velocity = velocityCoefficient * distance / duration). */
package androidx.compose.foundation.gestures;

public final class AndroidFlingSpline {
    private AndroidFlingSpline() {
    }

    public static FlingResult deriveMotion(float time) {
        float t = Math.max(0f, Math.min(1f, time));
        float rest = 1f - t;
        return new FlingResult(1f - rest * rest, 2f * rest);
    }

    public static final class FlingResult {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        public FlingResult(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }
    }
}
