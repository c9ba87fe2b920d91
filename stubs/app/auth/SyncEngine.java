/** Stand-in: the datastore core's store internals that AppLogger.runBootstrap drives (read, init tasks in a transaction, publish), written here. */
package app.auth;

import java.util.List;

import kotlin.jvm.functions.Function0;

public class SyncEngine {
    public final Listener listener = new Listener();
    private final Runner runner = new Runner();
    private SyncSnapshot current = new SyncSnapshot(null, 0);

    /** Reads the current data; with {@code corrupted} the stored value is dropped. */
    public static SyncSnapshot loadSnapshot(SyncEngine engine, boolean corrupted) {
        synchronized (engine.runner) {
            if (corrupted) {
                engine.current = new SyncSnapshot(null, engine.current.version + 1);
            }
            return engine.current;
        }
    }

    public Runner database() {
        return runner;
    }

    /** Runs each pending init task (a Function0 or a Runnable) and returns the data they leave. */
    public SyncSnapshot applyPending(List<?> tasks) {
        Object value = current.value;
        for (Object task : tasks) {
            if (task instanceof Function0) {
                Object result = ((Function0<?>) task).invoke();
                if (result != null) {
                    value = result;
                }
            } else if (task instanceof Runnable) {
                ((Runnable) task).run();
            }
        }
        current = new SyncSnapshot(value, current.version + 1);
        return current;
    }

    public static final class Runner {
        public <T> T runInTransaction(Function0<? extends T> block) {
            synchronized (this) {
                return block.invoke();
            }
        }
    }

    public static final class Listener {
        public volatile SyncSnapshot last;

        public void onSnapshot(SyncSnapshot snapshot) {
            last = snapshot;
        }
    }
}
