package androidx.core.content;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/**
 * Stand-in: androidx.core.content.ContextCompat (androidx.core, .aar only), the called member
 * only; hands on to Context.checkPermission for this process. Before API 33 there is no
 * notification permission: as in androidx.core, it counts as granted when notifications are on.
 */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT < 33 && Manifest.permission.POST_NOTIFICATIONS.equals(permission)) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            return manager.areNotificationsEnabled()
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
