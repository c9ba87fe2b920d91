/*
 * Records a denied permission as the connection state in both the repository and the logger.
 */
package app.ui2

import model.ConnectionState

suspend fun ChatViewModel.handlePermissionDenied() {
    val repository = container.repository
    repository.setConnectionState(ConnectionState.PERMISSION_DENIED)
    container.logger.setConnectionState(ConnectionState.PERMISSION_DENIED)
}
