/*
 * Logs out of the current instance: it unregisters the gateway device when it can, stops the
 * online service, asks the quick settings tile to refresh and finally clears the repository.
 * LogoutCoroutine wraps it as a suspending function type so it can be passed directly to launch.
 */
package app.ui2

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.service.quicksettings.TileService
import chat.seal.android.notification.OnlineTileService
import chat.seal.android.notification.SealChatOnlineService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import okhttp3.HttpUrl.Companion.toHttpUrl

/** logoutCoroutine as the job Java launches: new LogoutCoroutine(viewModel, null). */
class LogoutCoroutine(private val viewModel: ChatViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = logoutCoroutine(viewModel)
}

internal suspend fun logoutCoroutine(viewModel: ChatViewModel) {
    val session = viewModel.container.repository.sessionFlow.first()
    val token = viewModel.container.repository.bearerTokenValue()
    // Both a bearer token and a device endpoint are needed to reach the gateway; without either
    // the gateway call is skipped and logout goes on.
    if (token != null && session.deviceEndpoint.isNotBlank()) {
        // Failures are ignored so that logout always completes
        runCatching {
            viewModel.container.apiClient.deleteGatewayDevice(
                session.deviceEndpoint.toHttpUrl(),
                token,
                session.deviceId,
            )
        }
    }
    val app = viewModel.getApplication<Application>()
    app.stopService(
        Intent(app, SealChatOnlineService::class.java).setAction("chat.seal.android.action.ONLINE_STOP"),
    )
    // A failure of the tile request is dropped so the repository below is still cleared.
    runCatching {
        TileService.requestListeningState(app, ComponentName(app, OnlineTileService::class.java))
    }
    // Clearing comes last, after the session and token read at the start have been used for the
    // gateway call.
    viewModel.container.repository.edit { it.clear() }
}
