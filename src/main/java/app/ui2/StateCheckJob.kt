package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Checks a stored session and falls back to online-state sync only when a refresh was attempted
 * and returned null.
 */
internal class StateCheckJob(private val owner: AuthViewModel) {
    suspend fun CoroutineScope.invoke() {
        val authApi = owner.container.authApi
        val stored = authApi.sessionFlow.first()
        if (stored.active && !stored.token.isNullOrBlank()) {
            val refreshed = authApi.refresh()
            if (refreshed == null) {
                owner.syncOnlineState()
            }
        }
    }
}
