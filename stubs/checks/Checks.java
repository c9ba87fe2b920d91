package checks;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in: adapter for kotlin.jvm.internal.Intrinsics under a renamed name (checkParameter, checkValue); hands on to the real class. */
public final class Checks {
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
