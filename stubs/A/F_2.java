/** Stand-in: Compose animation-core's SplineBasedFloatDecayAnimationSpec (.aar only) under its renamed name; b_3 = its fling calculator. */
package A;

public final class F_2 {
    public final m.e_2 b_3;

    public F_2(m.e_2 flingCalculator) {
        this.b_3 = flingCalculator;
    }
}
