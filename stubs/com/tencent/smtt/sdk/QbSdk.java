package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in: X5 QbSdk (Tencent X5, not served). The web engine here is Android's own WebView,
 * which needs no core download: initialization reports back at once (on the main thread) that
 * the core and the view are ready.
 */
public final class QbSdk {
    private static volatile boolean downloadWithoutWifi;

    private QbSdk() {
    }

    public static void setDownloadWithoutWifi(boolean enabled) {
        downloadWithoutWifi = enabled;
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            // This always reports the X5 core, though none loads.
            callback.onViewInitFinished(true);
        });
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }
}
