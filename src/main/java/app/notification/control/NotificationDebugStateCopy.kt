package app.notification.control

import model.ConnectionState

/**
 * Kotlin's copy(...) for the Java data class NotificationDebugState: every field a named argument
 * that defaults to this state's value.
 */
fun NotificationDebugState.copy(
    authorization: String = this.authorization,
    serviceRunning: Boolean = this.serviceRunning,
    networkOnline: Boolean? = this.networkOnline,
    connectionState: ConnectionState = this.connectionState,
    lastError: String? = this.lastError,
    events: List<Any?> = this.events,
    updatedAtMillis: Long? = this.updatedAtMillis,
): NotificationDebugState =
    NotificationDebugState(authorization, serviceRunning, networkOnline, connectionState, lastError, events, updatedAtMillis)
