package app.ui2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.service.quicksettings.TileService
import app.device.DeviceInfoProvider
import app.server.ServerCheck
import app.session.InstanceUpdate
import app.session.StoredSession
import app.session.copy
import app.net.TokenHolder
import chat.seal.android.notification.OnlineTileService
import chat.seal.android.notification.SealChatOnlineService
import kotlinx.coroutines.flow.update
import kotlin.coroutines.cancellation.CancellationException
import model.ConnectionState

/**
 * Marks the UI as loading and clears any earlier error; every exit path resets loading to false,
 * the catch included.
 */
suspend fun ChatViewModel.connectRoutine(key: String, forceStop: Boolean) {
    uiState.update { it.copy(loading = true, error = null) }
    try {
        val s1 = TokenHolder.parseOrigin(key)
        // A plain HTTP key without forceStop is only parked as pendingHttpUrl for confirmation; nothing in
        // the stored session changes yet.
        if (s1.isHttp && !forceStop) {
            uiState.update { it.copy(loading = false, pendingHttpUrl = key) }
            return
        }
        val repo1 = container.authApi

        // Get current session state
        val currentSession1 = DeviceInfoProvider.loadSession(repo1.sessionStore)
        val existingBaseUrl1 = currentSession1.baseUrl
        val check1 = container.serverResolver.resolve(s1.url)
        if (check1 is ServerCheck.Known) {
            // The online service belongs to the previous instance, so it is stopped only when a
            // different, non-blank base URL was stored; reconnecting to the same server keeps it
            // running.
            if (!existingBaseUrl1.isNullOrBlank() && existingBaseUrl1 != check1.session.baseUrl) {
                stopOnlineService(getApplication())
            }
            repo1.updateInstance(InstanceUpdate(check1.session, true))
        } else if (check1 is ServerCheck.Unknown) {
            val isSameServer = !existingBaseUrl1.isNullOrBlank() && existingBaseUrl1 == s1.url.toString()
            if (!existingBaseUrl1.isNullOrBlank() && !isSameServer) {
                stopOnlineService(getApplication())
            }
            val target1 = StoredSession().copy(
                baseUrl = s1.url.toString()
            )
            repo1.updateInstance(InstanceUpdate(target1, true))
            // An unknown server is still saved under its URL text but flagged SERVER_UNSUPPORTED.
            repo1.setConnectionState(ConnectionState.SERVER_UNSUPPORTED)
        } else {
            throw kotlin.NoWhenBranchMatchedException()
        }
        // Reloaded after updateInstance so applySession sees the session just written, not
        // currentSession1.
        val latest1 = DeviceInfoProvider.loadSession(container.authApi.sessionStore)
        // Bumping version and dropping saved state and URL forces the web view to reload from the
        // new session.
        sessionState.version += 1L
        sessionState.savedState = null
        sessionState.url = null
        applySession(latest1)
        uiState.update {
            it.copy(
                screen = SetupScreen.WEB,
                loading = false,
                pendingHttpUrl = null,
                webUrl = s1.url.toString(),
            )
        }
    } catch (t1: Throwable) {
        // Any failure, including the unmatched branch, ends here; the fallback text is used when
        // the exception has no message. A cancellation is passed on, not shown as an error.
        if (t1 is CancellationException) {
            uiState.update { it.copy(loading = false) }
            throw t1
        }
        val msg1 = t1.message ?: "连接失败"
        uiState.update { it.copy(loading = false, error = msg1) }
    }
}

// Stops the online service of the previous instance and refreshes the quick settings tile
private fun stopOnlineService(context: Context) {
    val intent = Intent(context, SealChatOnlineService::class.java)
        .setAction("chat.seal.android.action.ONLINE_STOP")
    context.stopService(intent)
    // The tile refresh is best effort; a failure there must not abort the connect.
    runCatching {
        TileService.requestListeningState(context, ComponentName(context, OnlineTileService::class.java))
    }
}
