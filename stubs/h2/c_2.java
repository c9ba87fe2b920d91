package h2;

import kotlinx.coroutines.sync.Mutex;

/** Stand-in: adapter for kotlinx.coroutines.sync.MutexImpl under its renamed name (f = unlock); extends the real Mutex interface. */
public interface c_2 extends Mutex {
    default void f(Object owner) {
        unlock(owner);
    }
}
