/*
 * Sets up the whole process when the app starts. onCreate starts the X5 WebView environment,
 * observes the process lifecycle and creates three notification channels. Then it builds the
 * AppContainer and launches InitTask in the container's scope. The process lifecycle then calls
 * onStart and onStop, which set inForeground. Each onStart also launches a ForegroundTask in the
 * same scope, so the container must exist before that.
 */
package chat.seal.android;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.collections.ArraysKt;

import com.tencent.smtt.sdk.QbSdk;

import coroutines.CoroutineUtilsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

import app.startup.AppContainer;
import startup.ForegroundTask;
import startup.InitTask;

import app.webview.SupplierAdapter;
import app.webview.WebViewInitCallback;
import app.webview.WebViewInitHolder;

/**
 * Holds the app container and records whether the app is in the foreground through the lifecycle
 * callbacks onStart and onStop.
 */
public final class SealChatApplication extends Application implements DefaultLifecycleObserver {
    /**
     * Set once in onCreate; read through getContainer, which throws while this is still null.
     */
    public AppContainer container;

    public final AppContainer getContainer() {
        AppContainer appContainer = this.container;
        if (appContainer != null) {
            return appContainer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("container");
        throw null;
    }

    /**
     * volatile so that other threads see the latest value written by onStart and onStop.
     */
    public volatile boolean inForeground;
    public volatile boolean ready;

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.inForeground = true;
        // A new ForegroundTask is launched every time the app comes back to the foreground.
        CoroutineUtilsKt.launch(getContainer().scope, null, null, new ForegroundTask(this, null), 3);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.inForeground = false;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Ensures the WebView init state holder is loaded.
        MutableStateFlow initState = WebViewInitHolder.initState;

        // Allows the X5 core to download over mobile data; the result of initialisation is
        // reported to WebViewInitCallback.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(this.getApplicationContext(), new WebViewInitCallback());

        // Lifecycle:
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        NotificationManager manager = getSystemService(NotificationManager.class);

        // Create notification channels:
        // -> Online status indication:
        var upkeep = new NotificationChannel(
                "sealchat_online", getString(R.string.channel_online_name),
                NotificationManager.IMPORTANCE_LOW);

        // Low importance with sound, vibration and badge off keeps the ongoing online notification
        // quiet.
        upkeep.setSound(null, null);
        upkeep.enableVibration(false);
        upkeep.setShowBadge(false);

        // Alerts channel with sound and vibration enabled by default.
        var alerts = new NotificationChannel(
                "sealchat_messages_alerts", getString(R.string.channel_alerts_name),
                NotificationManager.IMPORTANCE_HIGH);

        alerts.setDescription(getString(R.string.channel_alerts_description));
        alerts.setSound(
                android.provider.Settings.System.DEFAULT_NOTIFICATION_URI,
                new android.media.AudioAttributes.Builder()
                        .setUsage(android.media.AudioAttributes.USAGE_NOTIFICATION)
                        .build());
        alerts.enableVibration(true);
        // Times are in milliseconds: no delay, 180 on, 120 off, 180 on.
        alerts.setVibrationPattern(new long[]{0L, 180L, 120L, 180L});
        // Private visibility hides message content on a secure lock screen.
        alerts.setLockscreenVisibility(android.app.Notification.VISIBILITY_PRIVATE);

        // Silent message channel:
        var silent = new NotificationChannel(
                "sealchat_messages_silent", getString(R.string.channel_silent_name),
                NotificationManager.IMPORTANCE_DEFAULT);

        silent.setSound(null, null);
        silent.enableVibration(false);

        // Once a channel exists, its sound, vibration and importance are controlled by the user,
        // so later changes to these defaults do not reach devices that already have it.
        manager.createNotificationChannels(ArraysKt.asList(new NotificationChannel[]{upkeep, alerts, silent}));

        container = new AppContainer(this, new SupplierAdapter(6, this));

        // Must follow the container assignment, since InitTask runs in the container's scope.
        CoroutineUtilsKt.launch(getContainer().scope, null, null,
                new InitTask(this, null), 3);
    }
}
