/*
 * Groups two platform calls: promoting the online service to a foreground service under the fixed
 * notification id 1001 with the special-use type, and turning on TLS session tickets for a socket.
 */
package app.notification.control;

import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.net.ssl.SSLSockets;

import chat.seal.android.notification.SealChatOnlineService;

import javax.net.ssl.SSLSocket;

public abstract class AndroidCompat {
    public static void startForegroundCompat(SealChatOnlineService service, Notification notification) {
        service.startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }

    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

}
