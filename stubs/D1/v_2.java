package D1;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in: adapter for kotlin.collections.EmptyMap under its renamed name (the jar's class is not public; field a = MapsKt.emptyMap()). */
public final class v_2 {
    public static final Map a = MapsKt.emptyMap();
}
