package D1;

import kotlin.collections.EmptyList;

/** Stand-in: adapter for kotlin.collections.EmptyList under its renamed name (field a = EmptyList.INSTANCE). */
public final class u_2 {
    public static final EmptyList a = EmptyList.INSTANCE;
}
