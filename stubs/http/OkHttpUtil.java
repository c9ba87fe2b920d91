package http;

import java.util.concurrent.ThreadFactory;
import okhttp3.internal._UtilJvmKt;

/**
 * Stand-in: adapter for okhttp3.internal._UtilJvmKt's okHttpName and threadFactory(name, daemon),
 * which are internal to OkHttp (a Kotlin caller cannot reach them); hands on to the real ones.
 */
public final class OkHttpUtil {
    public static final String okHttpName = _UtilJvmKt.okHttpName;

    private OkHttpUtil() {
    }

    public static ThreadFactory threadFactory(String name, boolean daemon) {
        return _UtilJvmKt.threadFactory(name, daemon);
    }
}
