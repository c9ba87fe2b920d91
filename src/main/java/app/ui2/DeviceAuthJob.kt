/*
 * Authorizes the device with a manually entered code and then refreshes the session, using
 * manualAuthorizationInProgress to skip a run while another is marked active. Failures other than
 * cancellation are logged and reported through the UI state's error, which also resets the flag.
 */
package app.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs manual device authorization with the given code, tracking progress in
 * manualAuthorizationInProgress.
 */
internal class DeviceAuthJob(
    private val code: String,
    private val owner: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(completion: Continuation<*>?, code: String, owner: ChatViewModel) : this(code, owner)

    override suspend fun invoke(scope: CoroutineScope) = scope.invoke()

    @JvmName("run")
    suspend fun CoroutineScope.invoke() {
        // When a run is already marked in progress, this call returns at once.
        if (owner.uiState.value.manualAuthorizationInProgress) return
        // Clears the previous error and marks the run as started, retrying until the
        // compare-and-set succeeds.
        while (true) {
            val current = owner.uiState.value
            if (owner.uiState.compareAndSet(
                    current,
                    current.copy(error = null, manualAuthorizationInProgress = true),
                )
            ) {
                break
            }
        }
        try {
            val deviceAuth = owner.container.deviceAuthManager
            val descriptor = owner.buildDeviceDescriptor()
            deviceAuth.authorizeManually(code, descriptor)
            // On success this job leaves manualAuthorizationInProgress set, because only the
            // failure path below clears it.
            owner.refreshSession()
        } catch (error: Throwable) {
            // Rethrowing cancellation lets the coroutine end without logging or showing an error.
            if (error is CancellationException) throw error
            owner.container.logger.onAuthFailure(error)
            while (true) {
                val current = owner.uiState.value
                if (owner.uiState.compareAndSet(
                        current,
                        current.copy(
                            error = error.message,
                            manualAuthorizationInProgress = false,
                        ),
                    )
                ) {
                    break
                }
            }
        }
    }
}
