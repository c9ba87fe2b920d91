package app.notification.control;

import android.app.Notification;
import android.net.ssl.SSLSockets;

import chat.seal.android.notification.SealChatOnlineService;

import javax.net.ssl.SSLSocket;

/**
 * Static helpers for platform APIs from newer Android releases.
 */
public abstract class AndroidCompat {
    // 1073741824 is the "special use" foreground service type.
    public static void startForegroundCompat(SealChatOnlineService sealChatOnlineService, Notification notification) {
        // 1001 is the notification id; reusing it for another notification would replace this
        // foreground one.
        sealChatOnlineService.startForeground(1001, notification, 1073741824);
    }

    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

}
