package app.ui2

import app.device.DeviceInfoProvider
import app.settings.ui.UrlBuilder
import app.sse.sseTagRoutine
import app.token.TokenHolder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun ChatViewModel.applyServerUrl(expectedUrl: String, proxy: String?, tag: String?) {
    val repo1 = container.authApi
    val session1 = DeviceInfoProvider.loadSession(repo1.sessionStore)

    // The proxy is applied only when the caller's URL still matches the stored base URL and a
    // proxy is given.
    val shouldApplyProxy = (expectedUrl == session1.baseUrl) && (proxy != null)

    if (shouldApplyProxy) {
        val baseText1 = session1.url
        val builtParts = runCatching { UrlBuilder().apply { parse(null, baseText1) }.build() }.getOrNull()
        // An unparseable stored URL makes this a silent no-op.
        if (builtParts == null) return
        // Falls back to the plain URL when withProxy yields null.
        val combined1 = TokenHolder.withProxy(builtParts, proxy) ?: builtParts
        _uiState.update { it.copy(mode = ContentMode.WEB, discoveredServerUrl = combined1.text) }
        if (!tag.isNullOrBlank()) {
            val sseConn = container.sseConnection
            // Runs on the SSE connection's own scope, so it is not tied to this call.
            sseConn.scope.launch { sseTagRoutine(sseConn, tag) }
        }
    }
}
