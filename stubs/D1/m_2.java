package D1;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in: adapter for kotlin.collections.CollectionsKt.listOf under its renamed name; hands on to the real class. */
public final class m_2 {
    public static <T> List<T> P(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
