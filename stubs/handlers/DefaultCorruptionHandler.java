package handlers;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import kotlin.coroutines.Continuation;

/**
 * Stand-in: adapter for androidx.datastore.core.handlers.NoOpCorruptionHandler under its renamed
 * name (an R8-merged class; kind 21, the only one the callers make); hands on to the real class.
 */
public final class DefaultCorruptionHandler implements CorruptionHandler<Object> {
    private final NoOpCorruptionHandler<Object> handler = new NoOpCorruptionHandler<>();

    public DefaultCorruptionHandler(int kind) {
    }

    @Override
    public Object handleCorruption(CorruptionException exception, Continuation<? super Object> continuation) {
        try {
            return handler.handleCorruption(exception, continuation);
        } catch (CorruptionException e) {
            // Kotlin declares no checked exceptions: the real handler's exception goes on unchanged.
            throw DefaultCorruptionHandler.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
