package coroutines;

import android.os.Handler;

/** Stand-in: kotlinx.coroutines.android.HandlerContext's handler (the real field is private). */
public final class HandlerContext {
    public Handler handler;
}
