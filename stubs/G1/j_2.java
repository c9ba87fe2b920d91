package G1;

import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in: adapter for kotlin.coroutines.EmptyCoroutineContext under its renamed name (field a = INSTANCE). */
public final class j_2 {
    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;
}
