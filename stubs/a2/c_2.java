package a2;

import android.os.Handler;

/** Stand-in: kotlinx.coroutines.android.HandlerContext's handler under its renamed name (field c; the real field is private). */
public final class c_2 {
    public Handler c;
}
