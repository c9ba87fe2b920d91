package r2;

import java.util.concurrent.ThreadFactory;
import okhttp3.internal._UtilJvmKt;

/** Stand-in: adapter for the ThreadFactory of okhttp3.internal._UtilJvmKt.threadFactory(name, daemon) under its renamed name; hands on to the real one. */
public final class a_2 implements ThreadFactory {
    private final ThreadFactory factory;

    public a_2(String name, boolean daemon) {
        this.factory = _UtilJvmKt.threadFactory(name, daemon);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
