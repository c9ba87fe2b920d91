package app.ui2

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.service.quicksettings.TileService
import chat.seal.android.notification.OnlineTileService
import chat.seal.android.notification.SealChatOnlineService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** switchInstance as the job Java launches: new SwitchInstanceCoroutine(null, baseUrl, viewModel). */
class SwitchInstanceCoroutine(completion: Continuation<*>?, private val baseUrl: String, private val viewModel: ChatViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = switchInstance(scope, baseUrl, viewModel)
}

internal suspend fun switchInstance(
    scope: CoroutineScope,
    baseUrl: String,
    viewModel: ChatViewModel,
) {
    val previousState = viewModel.uiState.value
    val previousSession = previousState.session
    // Selecting the current instance, or any request while another switch is running, is ignored.
    if (baseUrl == previousSession.baseUrl || viewModel.uiState.value.instanceOperationLoading) {
        return
    }
    viewModel.uiState.update { it.copy(error = null, instanceOperationLoading = true) }
    runCatching {
        val app = viewModel.getApplication<Application>()
        app.stopService(
            Intent(app, SealChatOnlineService::class.java).setAction("chat.seal.android.action.ONLINE_STOP"),
        )
        // Tile refresh failures are swallowed so they cannot abort the switch.
        runCatching {
            TileService.requestListeningState(
                app,
                ComponentName(app, OnlineTileService::class.java),
            )
        }
        // Advances the WebView state version with its Authorization cleared before the session changes, so
        // content from the old instance is not kept.
        viewModel.sessionState.advanceVersion(true)
        val session = viewModel.container.repository.switchSession(baseUrl)
        viewModel.updateLoginRequest(session)
        viewModel.uiState.update {
            it.copy(
                screen = Screen.WEB,
                session = session,
                webUrl = session.baseUrl,
                instanceOperationLoading = false,
            )
        }
        // Runs after loading is cleared; a failure here goes to the rollback path, which also
        // puts the screen back on the previous instance.
        viewModel.syncNotifications(session)
    }.onFailure { failure ->
        // Go back to the previous instance before reporting the error
        if (previousSession.baseUrl.isNotBlank()) {
            // Rollback errors are swallowed so the original failure is still reported; loading is
            // always cleared afterwards.
            runCatching {
                viewModel.container.repository.switchSession(previousSession.baseUrl)
                viewModel.updateLoginRequest(previousSession)
                viewModel.syncNotifications(previousSession)
            }
        }
        viewModel.uiState.update {
            // The screen goes back to the instance the store was restored to.
            it.copy(
                screen = previousState.screen,
                session = previousSession,
                webUrl = previousState.webUrl,
                error = failure.message ?: "切换实例失败",
                instanceOperationLoading = false,
            )
        }
    }
}
