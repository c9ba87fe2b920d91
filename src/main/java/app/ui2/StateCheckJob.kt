package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Checks a stored session and begins authorization again only when a refresh was attempted
 * and returned null.
 */
internal class StateCheckJob(private val owner: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.invoke()

    @JvmName("run")
    suspend fun CoroutineScope.invoke() {
        val repository = owner.container.repository
        val stored = repository.sessionFlow.first()
        if (stored.notificationEnabled && !stored.encryptedToken.isNullOrBlank()) {
            val refreshed = repository.refresh()
            if (refreshed == null) {
                owner.beginAuthorization()
            }
        }
    }
}
