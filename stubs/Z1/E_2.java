package Z1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in: adapter for kotlinx.coroutines.Dispatchers under its renamed name (field a = Dispatchers.Default, read from the real class). */
public final class E_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
