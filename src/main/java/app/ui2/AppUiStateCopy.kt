package app.ui2

import app.notification.control.NotificationDebugState
import app.session.InstanceRegistry
import app.session.StoredSession

/**
 * Kotlin's copy(...) for the Java class AppUiState: every field a named argument that defaults to
 * this state's value.
 */
fun AppUiState.copy(
    screen: Screen = this.screen,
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
): AppUiState = AppUiState(
    screen, session, loading, error, pendingHttpUrl, webUrl, authorizationInProgress,
    manualAuthorizationInProgress, instances, instanceOperationLoading, pendingDeleteBaseUrl,
    debugModeEnabled, notificationDebug,
)
