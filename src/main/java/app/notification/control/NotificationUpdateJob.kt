/*
 * Adds a sender avatar to a notification that is already shown. The image is fetched on the IO
 * dispatcher, and the notification is then rebuilt with NotificationBuilder.buildUpdated and
 * re-posted under the same id.
 */
package app.notification.control

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.NotificationEvent
import app.notifications.NotificationBuilder

internal suspend fun updateNotificationWithIcon(
    notificationManager: NotificationManager,
    notificationId: Int,
    builder: NotificationBuilder,
    event: NotificationEvent,
    baseUrl: String?,
    title: String,
    text: String,
    sender: String,
    contentIntent: PendingIntent,
    publicVersion: Notification,
) {
    // Any fetch failure or missing image returns early and leaves the existing notification
    // unchanged.
    val bitmap = runCatching {
        withContext(Dispatchers.IO) {
            fetchImage(event.notificationContext.sender?.avatarUrl, baseUrl, builder.avatarCache)
        }
    }.getOrNull() ?: return
    // Checked after the download, so a notification dismissed in the meantime is not brought back
    // by notify.
    val active = notificationManager.activeNotifications.any { it.id == notificationId }
    if (!active) return
    notificationManager.notify(
        notificationId,
        NotificationBuilder.buildUpdated(
            builder = builder,
            title = title,
            text = text,
            sender = sender,
            contentIntent = contentIntent,
            event = event,
            publicVersion = publicVersion,
            icon = bitmap,
        ),
    )
}
