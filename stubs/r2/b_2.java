package r2;

import okhttp3.internal._UtilJvmKt;

/** Stand-in: adapter for okhttp3.internal._UtilJvmKt under its renamed name (h = okHttpName); hands on to the real class. */
public final class b_2 {
    public static final String h = _UtilJvmKt.okHttpName;

    private b_2() {
    }
}
