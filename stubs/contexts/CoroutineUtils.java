package contexts;

import kotlin.coroutines.CoroutineContext;

/** Stand-in: adapter for kotlin.coroutines.CoroutineContext.plus under a renamed name; hands on to the real context. */
public final class CoroutineUtils {
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
