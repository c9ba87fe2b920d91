package app.notifications

import android.app.Notification
import android.app.PendingIntent
import android.graphics.Bitmap
import app.settings.ui.AvatarCache
import chat.seal.android.SealChatApplication
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import model.NotificationEvent

/**
 * Builds the message notifications: title and body from the event processor, the text expanded,
 * the public version for the lock screen, the sender's avatar as large icon once loaded (through
 * [avatarCache]), tapping opens [PendingIntent] and dismisses.
 */
class NotificationBuilder(
    @JvmField val application: SealChatApplication,
    @JvmField val avatarCache: AvatarCache,
    @JvmField val scope: CoroutineScope,
) {
    /**
     * Posts on whichever channel the caller names; a null avatar leaves the large icon unset.
     */
    fun buildNotification(
        channelId: String,
        title: String,
        body: String,
        contentIntent: PendingIntent,
        event: NotificationEvent,
        publicVersion: Notification,
        avatar: Bitmap?,
    ): Notification = builder(channelId, title, body, contentIntent, event, publicVersion, avatar).build()

    private fun builder(
        channelId: String,
        title: String,
        body: String,
        contentIntent: PendingIntent,
        event: NotificationEvent,
        publicVersion: Notification,
        avatar: Bitmap?,
    ): Notification.Builder {
        // createdAt must be ISO-8601 instant text; null or malformed input gives null, and the
        // time falls back to now.
        val postedAt = runCatching { Instant.parse(event.createdAt).toEpochMilli() }.getOrNull()
        val builder = Notification.Builder(application, channelId)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(Notification.BigTextStyle().bigText(body))
            .setCategory(Notification.CATEGORY_MESSAGE)
            .setVisibility(Notification.VISIBILITY_PRIVATE)
            .setPublicVersion(publicVersion)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .setShowWhen(true)
            .setWhen(postedAt ?: System.currentTimeMillis())
        if (avatar != null) {
            builder.setLargeIcon(avatar)
        }
        return builder
    }

    companion object {
        /**
         * The same notification again with the sender's avatar [icon], on the event's channel; it
         * replaces the one showing without alerting a second time. The [sender] is already part
         * of [text] (the event processor writes "sender：text").
         */
        @JvmStatic
        fun buildUpdated(
            builder: NotificationBuilder,
            title: String,
            text: String,
            sender: String,
            contentIntent: PendingIntent,
            event: NotificationEvent,
            publicVersion: Notification,
            icon: Bitmap,
        ): Notification {
            // Silence is picked by channel because sound and importance belong to the channel;
            // both ids must name channels already created, or nothing shows.
            val channelId = if (event.notification.silent) "sealchat_messages_silent" else "sealchat_messages_alerts"
            // Shares builder() with the first post, so only the large icon should differ.
            return builder.builder(channelId, title, text, contentIntent, event, publicVersion, icon)
                .setOnlyAlertOnce(true)
                .build()
        }
    }
}
