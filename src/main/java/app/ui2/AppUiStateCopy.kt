package app.ui2

import app.notification.control.NotificationDebugState
import app.session.InstanceRegistry
import app.session.StoredSession

/** The screen enum under the name ConnectRoutine and ServerUrlApplier use. */
typealias ContentMode = SetupScreen

/**
 * Kotlin's copy(...) for the Java class AppUiState: every field a named argument that defaults to
 * this state's value. The other names the jobs use for the same fields (mode = screen,
 * connecting = loading, connectError and notice = error, pendingKey = pendingHttpUrl,
 * discoveredServerUrl = webUrl, awaitingAuthorization = authorizationInProgress) are accepted too;
 * showConnectPrompt and authorizationDenied have no field and are ignored.
 */
fun AppUiState.copy(
    screen: SetupScreen = this.screen,
    session: StoredSession = this.session,
    loading: Boolean = this.loading,
    error: String? = this.error,
    pendingHttpUrl: String? = this.pendingHttpUrl,
    webUrl: String? = this.webUrl,
    authorizationInProgress: Boolean = this.authorizationInProgress,
    manualAuthorizationInProgress: Boolean = this.manualAuthorizationInProgress,
    instances: InstanceRegistry = this.instances,
    instanceOperationLoading: Boolean = this.instanceOperationLoading,
    pendingDeleteBaseUrl: String? = this.pendingDeleteBaseUrl,
    debugModeEnabled: Boolean = this.debugModeEnabled,
    notificationDebug: NotificationDebugState = this.notificationDebug,
    mode: SetupScreen = screen,
    connecting: Boolean = loading,
    connectError: String? = error,
    notice: String? = connectError,
    pendingKey: String? = pendingHttpUrl,
    discoveredServerUrl: String? = webUrl,
    awaitingAuthorization: Boolean = authorizationInProgress,
    @Suppress("UNUSED_PARAMETER") showConnectPrompt: Boolean = false,
    @Suppress("UNUSED_PARAMETER") authorizationDenied: Boolean = false,
): AppUiState = AppUiState(
    mode, session, connecting, notice, pendingKey, discoveredServerUrl, awaitingAuthorization,
    manualAuthorizationInProgress, instances, instanceOperationLoading, pendingDeleteBaseUrl,
    debugModeEnabled, notificationDebug,
)
