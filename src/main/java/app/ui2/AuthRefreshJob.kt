/*
 * Finishes device authorization from the callback URL and then reloads the session, running as a
 * suspend lambda on a coroutine scope; on failure it logs the error, stores its message in the UI
 * state and clears authorizationInProgress.
 */
package app.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Completes authorization from the auth callback URL, then reloads the session.
 */
internal class AuthRefreshJob(
    private val callbackUrl: String,
    private val owner: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(completion: Continuation<*>?, callbackUrl: String, owner: ChatViewModel) : this(callbackUrl, owner)

    /**
     * Passes the function-type call on to the CoroutineScope extension below.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.invoke()

    @JvmName("run")
    suspend fun CoroutineScope.invoke() {
        try {
            val deviceAuth = owner.container.deviceAuthManager
            val descriptor = owner.buildDeviceDescriptor()
            deviceAuth.handleAuthCallback(callbackUrl, descriptor)
            owner.refreshSession()
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine ends normally instead of showing as an
            // auth failure.
            if (error is CancellationException) throw error
            owner.container.logger.onAuthFailure(error)
            // Retries the compare-and-set until no other writer changed the state between the read
            // and the write.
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
