package app.ui2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.service.quicksettings.TileService
import app.device.SessionLoader
import app.server.ServerCheck
import app.session.InstanceUpdate
import app.session.StoredSession
import app.session.copy
import app.net.UrlResolver
import chat.seal.android.notification.OnlineTileService
import chat.seal.android.notification.SealChatOnlineService
import kotlinx.coroutines.flow.update
import kotlin.coroutines.cancellation.CancellationException
import model.ConnectionState

/**
 * Marks the UI as loading and clears any earlier error; every exit path resets loading to false,
 * the catch included.
 */
suspend fun ChatViewModel.connectRoutine(address: String, force: Boolean) {
    uiState.update { it.copy(loading = true, error = null) }
    try {
        val origin = UrlResolver.parseOrigin(address)
        // A plain HTTP address without force is only parked as pendingHttpUrl for confirmation;
        // nothing in the stored session changes yet.
        if (origin.isHttp && !force) {
            uiState.update { it.copy(loading = false, pendingHttpUrl = address) }
            return
        }
        val repository = container.repository

        // Get current session state
        val currentSession = SessionLoader.loadSession(repository.sessionFlow)
        val existingBaseUrl = currentSession.baseUrl
        val check = container.capabilityClient.resolve(origin.url)
        if (check is ServerCheck.Known) {
            // The online service belongs to the previous instance, so it is stopped only when a
            // different, non-blank base URL was stored; reconnecting to the same server keeps it
            // running.
            if (!existingBaseUrl.isNullOrBlank() && existingBaseUrl != check.session.baseUrl) {
                stopOnlineService(getApplication())
            }
            repository.updateInstance(InstanceUpdate(check.session, true))
        } else if (check is ServerCheck.Unknown) {
            val isSameServer = !existingBaseUrl.isNullOrBlank() && existingBaseUrl == origin.url.toString()
            if (!existingBaseUrl.isNullOrBlank() && !isSameServer) {
                stopOnlineService(getApplication())
            }
            val target = StoredSession().copy(
                baseUrl = origin.url.toString()
            )
            repository.updateInstance(InstanceUpdate(target, true))
            // An unknown server is still saved under its URL text but flagged SERVER_UNSUPPORTED.
            repository.setConnectionState(ConnectionState.SERVER_UNSUPPORTED)
        } else {
            throw kotlin.NoWhenBranchMatchedException()
        }
        // Reloaded after updateInstance so applySession sees the session just written, not
        // currentSession.
        val latest = SessionLoader.loadSession(container.repository.sessionFlow)
        // Bumping version and dropping saved state and Authorization forces the web view to reload from the
        // new session.
        sessionState.version += 1L
        sessionState.savedState = null
        sessionState.authorization = null
        applySession(latest)
        uiState.update {
            it.copy(
                screen = Screen.WEB,
                loading = false,
                pendingHttpUrl = null,
                webUrl = origin.url.toString(),
            )
        }
    } catch (error: Throwable) {
        // Any failure, including the unmatched branch, ends here; the fallback text is used when
        // the exception has no message. A cancellation is passed on, not shown as an error.
        if (error is CancellationException) {
            uiState.update { it.copy(loading = false) }
            throw error
        }
        val message = error.message ?: "连接失败"
        uiState.update { it.copy(loading = false, error = message) }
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
