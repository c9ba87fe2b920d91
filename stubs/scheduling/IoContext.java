package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in: adapter for kotlinx.coroutines.Dispatchers.IO under a renamed name (DEFAULT, read from the real class). */
public final class IoContext {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getIO();
}
