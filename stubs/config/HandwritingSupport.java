/** Stand-in: Compose foundation's stylus handwriting support flag (.aar only) under its renamed name: supported from API 34. */
package config;

import android.os.Build;

public final class HandwritingSupport {
    public static final boolean isSupported = Build.VERSION.SDK_INT >= 34;

    private HandwritingSupport() {
    }
}
