package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in: adapter for kotlin.collections.CollectionsKt under a renamed name (lastIndex = getLastIndex); hands on to the real class. */
public final class CollectionUtils {
    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
