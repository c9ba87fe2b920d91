package app.ui2

import app.device.SessionLoader
import app.settings.ui.UrlBuilder
import app.sse.ackOpened
import app.net.UrlResolver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * applyServerUrl as the job MainActivity launches for an open request:
 * new ServerUrlApplier(viewModel, instanceId, openPath, eventId, null).
 */
class ServerUrlApplier(
    private val viewModel: ChatViewModel,
    private val instanceId: String?,
    private val openPath: String?,
    private val eventId: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.applyServerUrl(instanceId, openPath, eventId)
}

suspend fun ChatViewModel.applyServerUrl(instanceId: String?, openPath: String?, eventId: String?) {
    val repository = container.repository
    val session = SessionLoader.loadSession(repository.sessionFlow)

    // The path is applied only when the request's instance id is the stored instance's and a
    // path is given.
    val shouldOpenPath = (instanceId == session.instanceId) && (openPath != null)

    if (shouldOpenPath) {
        val baseUrl = session.baseUrl
        val base = runCatching { UrlBuilder().apply { parse(null, baseUrl) }.build() }.getOrNull()
        // An unparseable stored URL makes this a silent no-op.
        if (base == null) return
        // Falls back to the plain URL when UrlResolver.resolvePath yields null.
        val url = UrlResolver.resolvePath(base, openPath) ?: base
        uiState.update { it.copy(screen = Screen.WEB, webUrl = url.toString()) }
        if (!eventId.isNullOrBlank()) {
            val sseConn = container.sseConnection
            // Runs on the SSE connection's own scope, so it is not tied to this call.
            sseConn.scope.launch { ackOpened(sseConn, eventId) }
        }
    }
}
