package g2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in: adapter for kotlinx.coroutines.scheduling.DefaultIoScheduler under its renamed name (field c = Dispatchers.IO, read from the real class). */
public final class d_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();
}
