package Q1;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in: adapter for kotlin.jvm.internal.Intrinsics (R8-merged with ArrayIteratorKt) under its renamed name; hands on to the real classes. */
public final class j_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static <T> Iterator<T> g(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }

    public static void i(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
