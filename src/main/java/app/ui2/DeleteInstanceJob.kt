/*
 * Deletes the instance whose base URL is queued in pendingDeleteBaseUrl and moves the UI to
 * whatever session the repository returns. It first clears the queued URL and sets
 * instanceOperationLoading. Only when the deleted instance is the active one does it stop the
 * online service, refresh the quick settings tile and invalidate the shared sessionState. It then
 * shows the setup screen when no session remains, or the web screen for the returned one. Deleting
 * any other instance only clears the loading flag, and a failure stores an error message.
 */
package app.ui2

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.service.quicksettings.TileService
import chat.seal.android.notification.OnlineTileService
import chat.seal.android.notification.SealChatOnlineService
import app.session.StoredSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class DeleteInstanceJob(private val owner: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(owner: ChatViewModel, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = scope.invoke()

    @JvmName("run")
    suspend fun CoroutineScope.invoke() {
        // With nothing queued, the job returns without touching any state.
        val baseUrl = owner.uiState.value.pendingDeleteBaseUrl ?: return
        // Decides once whether the deleted instance is the active session, and every later branch
        // depends on this choice.
        val isCurrent = baseUrl == owner.uiState.value.session.baseUrl
        // Clearing pendingDeleteBaseUrl in the same atomic update means a later run of this job
        // finds nothing queued and returns.
        while (true) {
            val current = owner.uiState.value
            if (owner.uiState.compareAndSet(
                    current,
                    current.copy(error = null, instanceOperationLoading = true, pendingDeleteBaseUrl = null),
                )
            ) break
        }
        try {
            if (isCurrent) {
                val context = owner.getApplication<Application>()
                val stop = Intent(context, SealChatOnlineService::class.java)
                    .setAction("chat.seal.android.action.ONLINE_STOP")
                // The online service is stopped before the repository deletes the instance it was
                // serving.
                context.stopService(stop)
                try {
                    // Asks the system to bind the tile service so the tile can update its
                    // displayed state.
                    TileService.requestListeningState(
                        context,
                        ComponentName(context, OnlineTileService::class.java),
                    )
                } catch (ignored: Throwable) {
                    // Refreshing the tile is best effort.
                }
            }
            val result = owner.container.repository.deleteInstance(baseUrl)
            if (isCurrent) {
                // Bumping the version and clearing the cached state and Authorization marks any earlier web
                // session data as stale.
                owner.sessionState.version += 1L
                owner.sessionState.savedState = null
                owner.sessionState.authorization = null
                // A null result means no session remains, so the pending request and last server
                // URL are dropped and the UI returns to setup with an empty StoredSession.
                if (result == null) {
                    owner.pendingRequest = null
                    owner.lastServerUrl = null
                    while (true) {
                        val current = owner.uiState.value
                        if (
                            owner.uiState.compareAndSet(
                                current,
                                current.copy(
                                    screen = Screen.SETUP,
                                    session = StoredSession(),
                                    webUrl = null,
                                    instanceOperationLoading = false,
                                ),
                            )
                        ) break
                    }
                } else {
                    // The returned session is applied before the UI shows it, and notifications
                    // are synced only after the state update.
                    owner.applySession(result)
                    while (true) {
                        val current = owner.uiState.value
                        if (
                            owner.uiState.compareAndSet(
                                current,
                                current.copy(
                                    screen = Screen.WEB,
                                    session = result,
                                    webUrl = result.baseUrl,
                                    instanceOperationLoading = false,
                                ),
                            )
                        ) break
                    }
                    owner.syncNotifications(result)
                }
            } else {
                // Deleting a non-current instance leaves the active session untouched and only
                // ends the loading state.
                while (true) {
                    val current = owner.uiState.value
                    if (owner.uiState.compareAndSet(current, current.copy(instanceOperationLoading = false))) break
                }
            }
        } catch (error: Throwable) {
            // Uses the exception message, or a fixed fallback when it is null, and clears the
            // loading flag.
            while (true) {
                val current = owner.uiState.value
                if (
                    owner.uiState.compareAndSet(
                        current,
                        current.copy(error = error.message ?: "删除实例失败", instanceOperationLoading = false),
                    )
                ) break
            }
        }
    }
}
