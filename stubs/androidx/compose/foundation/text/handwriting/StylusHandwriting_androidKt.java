/** Stand-in: isStylusHandwritingSupported (androidx.compose.foundation.text.handwriting.StylusHandwriting_androidKt): supported from API 34. */
package androidx.compose.foundation.text.handwriting;

import android.os.Build;

public final class StylusHandwriting_androidKt {
    public static final boolean isStylusHandwritingSupported = Build.VERSION.SDK_INT >= 34;

    private StylusHandwriting_androidKt() {
    }
}
