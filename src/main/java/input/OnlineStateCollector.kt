/*
 * Routes emissions from several unrelated flows through one collector, with kind fixing how target
 * and each value are cast. Kind 0 starts stylus handwriting, 1 tracks in-progress hover, focus and
 * press interactions in a snapshot list, 2 connects a client that is not connected, 3 captures a
 * value and aborts, and 4 writes a level into a TokenStream. Any other kind drives the online
 * service from session and network pairs. Pairing a kind with a target or value of another type
 * fails with a ClassCastException once emit casts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package input

import android.app.NotificationManager
import android.content.ComponentName
import android.os.Build
import android.service.quicksettings.TileService
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.runtime.snapshots.SnapshotStateList
import chat.seal.android.notification.OnlineTileService
import chat.seal.android.notification.SealChatOnlineService
import client.ConnectedStatus
import client.ConnectionClient
import java.net.URI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import model.ConnectionState
import app.session.StoredSession
import app.notification.control.copy
import ui.TokenStream

/**
 * One collector class serves several flows; kind selects the branch and fixes the runtime type of
 * target and of each emitted value.
 */
class OnlineStateCollector(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val inputMethod = target as ComposeInputMethodManager
                // Handwriting can only start on API 34 and later; on older devices the emission is
                // ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    StylusHandwritingApi34.startStylusHandwriting(inputMethod.inputMethodManager(), inputMethod.view as View)
                }
            }
            1 -> {
                val interaction = value as Interaction
                val isHoverEnter = interaction is HoverInteraction.Enter
                val interactions = target as SnapshotStateList<Interaction>
                // Each start interaction is added, and each end interaction removes the start it
                // refers to, so the list holds only interactions still in progress; other
                // interaction types are ignored.
                if (isHoverEnter) {
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    // Removal matches the Enter instance the Exit refers to; if that instance was
                    // never added, remove leaves the list unchanged.
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Focus) {
                    interactions.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressInteraction.Press) {
                    interactions.add(interaction)
                } else if (interaction is PressInteraction.Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    interactions.remove(interaction.press)
                }
            }
            2 -> {
                val client = target as ConnectionClient
                // Only a status other than ConnectedStatus triggers connect, so emissions that
                // arrive while the client is connected do nothing.
                if (client.status.current() !is ConnectedStatus) {
                    ConnectionClient.connect(client, true)
                }
            }
            3 -> {
                // Keeps the first value and stops the collection
                (target as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            4 -> {
                val level = value as Number
                val stream = target as TokenStream
                // Any Number is accepted and narrowed to Float; for example, an Int 3 becomes
                // 3.0f.
                stream.level.floatValue = level.toFloat()
            }
            else -> updateOnlineState(value as Pair<StoredSession, Boolean>)
        }
    }

    /**
     * Reacts to one pair of session and network-online flag. It stops the service when
     * notifications are disabled. Otherwise it reconnects or stops sseConnection to match the
     * network, then reposts the notification text for the session's state and asks the tile to
     * refresh its listening state.
     */
    suspend fun updateOnlineState(state: Pair<StoredSession, Boolean>) {
        val session = state.first
        val networkOnline = state.second
        val onlineService = target as SealChatOnlineService
        val logger = onlineService.container.logger
        // Network availability and the timestamp are recorded before the enabled check, so the
        // logger's debug state stays current even when the service is about to stop.
        logger.updateState {
            it.copy(networkOnline = networkOnline)
        }
        // Disabled notifications stop the service and skip every later step, including the
        // notification update.
        if (!session.notificationEnabled) {
            onlineService.stopSelf()
            return
        }
        if (networkOnline) {
            // Reconnect runs only when the session's state is NETWORK_UNAVAILABLE, so an online
            // emission in any other state triggers nothing here.
            if (session.connectionState == ConnectionState.NETWORK_UNAVAILABLE) {
                val reconnectManager = onlineService.container.sseConnection
                reconnectManager.reconnect(false)
            }
        } else {
            // Losing the network writes NETWORK_UNAVAILABLE to the repository and the logger, then
            // pauses the manager.
            onlineService.container.repository.setConnectionState(ConnectionState.NETWORK_UNAVAILABLE)
            onlineService.container.logger.setConnectionState(ConnectionState.NETWORK_UNAVAILABLE)
            onlineService.container.sseConnection.stop()
        }
        // An unparsable base URL, or one without a host, gives a blank host instead of throwing.
        val host = runCatching { URI(session.baseUrl).host }.getOrNull() ?: ""
        // Notification text by connection state ordinal
        val notice = when (session.connectionState.ordinal) {
            3 -> "已连接到 " + host
            5 -> "网络不可用，等待恢复"
            6 -> "设备授权已过期"
            8 -> "实例不支持在线通知"
            9 -> "通知连接发生错误"
            else -> "连接已断开，正在重新连接"
        }
        // Posting again with the same id 1001 replaces the notification this app already posted
        // under that id instead of adding another.
        onlineService.getSystemService(NotificationManager::class.java)!!
            .notify(1001, onlineService.buildNotification(notice))
        // Any failure in the tile request is swallowed so it cannot abort the state update.
        runCatching {
            TileService.requestListeningState(onlineService, ComponentName(onlineService, OnlineTileService::class.java))
        }
    }
}
