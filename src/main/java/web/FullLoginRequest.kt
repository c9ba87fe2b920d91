package web

import app.session.SessionRepository
import app.sse.ApiClient
import server.ServerOrigin

/**
 * The web login of one instance (rebuilt when the instance changes): when the page's account
 * Authorization is captured it is handed here, and onLogin runs (the instance's capability is
 * fetched again).
 */
class FullLoginRequest(
    val origin: ServerOrigin,
    val apiClient: ApiClient,
    val repository: SessionRepository,
    private val onLogin: () -> Unit,
) {
    /**
     * A blank or whitespace-only token does nothing. Otherwise onLogin runs on the caller's
     * thread.
     */
    fun send(token: String) {
        if (token.isNotBlank()) onLogin()
    }
}
