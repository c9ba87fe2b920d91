package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in: adapter for kotlin.jvm.internal.Intrinsics under a renamed name (checkParameter, isEqual); hands on to the real class. */
public final class Checks {
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
