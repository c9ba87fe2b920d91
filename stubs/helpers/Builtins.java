package helpers;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in: adapter for kotlin.collections.CollectionsKt (listOf) under this renamed name; hands on to the real class. */
public final class Builtins {
    private Builtins() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
