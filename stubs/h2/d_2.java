package h2;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Stand-in: adapter for kotlinx.coroutines.sync.MutexKt under its renamed name (a = Mutex()); hands on to the real class. */
public final class d_2 {
    public static Mutex a() {
        return MutexKt.Mutex(false);
    }
}
