/*
 * Sends the token to pendingRequest when one is set, discarding any thrown failure.
 */
package app.ui2

suspend fun ChatViewModel.registerToken(token: String) {
    runCatching {
        pendingRequest?.send(token)
    }
}
