package app.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Completes authorization from an auth callback for the given account, then reloads the session.
 */
internal class AuthRefreshJob(
    private val account: String,
    private val owner: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(completion: Continuation<*>?, account: String, owner: ChatViewModel) : this(account, owner)

    override suspend fun invoke(scope: CoroutineScope) = scope.invoke()

    @JvmName("run")
    suspend fun CoroutineScope.invoke() {
        try {
            val deviceAuth = owner.container.deviceAuth
            val descriptor = owner.buildDeviceInfo()
            deviceAuth.handleAuthCallback(account, descriptor)
            owner.refreshSession()
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            owner.container.logger.error(error)
            while (true) {
                val current = owner.uiState.value
                if (owner.uiState.compareAndSet(
                        current,
                        current.copy(error = error.message, authorizationInProgress = false),
                    )
                ) {
                    break
                }
            }
        }
    }
}
