package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in: adapter for kotlinx.coroutines.Dispatchers under a renamed name (DEFAULT = Dispatchers.Default, read from the real class). */
public final class Dispatchers {
    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();
}
