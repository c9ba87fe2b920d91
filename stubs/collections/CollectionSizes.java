package collections;

import kotlin.collections.CollectionsKt;

/** Stand-in: adapter for kotlin.collections.CollectionsKt under a renamed name (sizeOrDefault = collectionSizeOrDefault); hands on to the real class. */
public final class CollectionSizes {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
