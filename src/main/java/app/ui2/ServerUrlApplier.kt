package app.ui2

import app.device.DeviceInfoProvider
import app.settings.ui.UrlBuilder
import app.sse.sseTagRoutine
import app.net.TokenHolder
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
    override suspend fun invoke(p1: CoroutineScope) = viewModel.applyServerUrl(instanceId, openPath, eventId)
}

suspend fun ChatViewModel.applyServerUrl(expectedUrl: String?, proxy: String?, tag: String?) {
    val repo1 = container.authApi
    val session1 = DeviceInfoProvider.loadSession(repo1.sessionStore)

    // The path is applied only when the request's instance id is the stored instance's and a
    // path is given.
    val shouldApplyProxy = (expectedUrl == session1.instanceId) && (proxy != null)

    if (shouldApplyProxy) {
        val baseText1 = session1.baseUrl
        val builtParts = runCatching { UrlBuilder().apply { parse(null, baseText1) }.build() }.getOrNull()
        // An unparseable stored URL makes this a silent no-op.
        if (builtParts == null) return
        // Falls back to the plain URL when withProxy yields null.
        val combined1 = TokenHolder.resolvePath(builtParts, proxy) ?: builtParts
        uiState.update { it.copy(screen = SetupScreen.WEB, webUrl = combined1.toString()) }
        if (!tag.isNullOrBlank()) {
            val sseConn = container.sseConnection
            // Runs on the SSE connection's own scope, so it is not tied to this call.
            sseConn.scope.launch { sseTagRoutine(sseConn, tag) }
        }
    }
}
