package S1;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.math.MathKt;

/** Stand-in: R8-merged static class (kotlin.ResultKt, CoroutineContext default methods, kotlin.math.MathKt, Compose DensityKt) under its renamed name; hands on to the real classes. */
public final class a_2 {
    public static CoroutineContext M(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext O(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }

    public static int P(float value) {
        return MathKt.roundToInt(value);
    }

    public static void T(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object r(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Compose DensityKt.Density(density) with font scale 1. */
    public static Density b() {
        return new Density(1f, 1f);
    }

    /** Compose unit Density (.aar only): density and font scale. */
    public static final class Density {
        public final float density;
        public final float fontScale;

        public Density(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }
    }

    public static <E extends CoroutineContext.Element> E y(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }
}
