package D1;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stand-in: adapter for kotlin.collections.MapsKt under its renamed name; hands on to the real class. */
public final class A_2 {
    public static <K, V> Map<K, V> Y(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
