package app.ui2

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import capability.CapabilityUpdated
import chat.seal.android.SealChatApplication
import app.session.InstanceRegistry
import app.session.StoredSession
import device.DeviceInfo
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.notification.control.NotificationDebugState
import notification.NotificationSync
import okhttp3.HttpUrl.Companion.toHttpUrl
import web.FullLoginRequest
import web.ServerOrigin
import app.webview.WebViewState

class ChatViewModel(application: Application) : AndroidViewModel(application) {
    private val app = application as SealChatApplication
    internal val container = app.container

    internal val uiState = MutableStateFlow(
        AppUiState(
            SetupScreen.SETUP,
            StoredSession(),
            false,
            null,
            null,
            null,
            false,
            false,
            InstanceRegistry(),
            false,
            null,
            false,
            NotificationDebugState(),
        ),
    )
    fun startWebAuth() {
        viewModelScope.launch { completeAuthorization() }
    }

    fun resetUiState() {
        uiState.update { it.copy(loading = false, notice = null) }
    }

    /**
     * Returns the Job so a caller can wait for the connection attempt or cancel it; the job is
     * tied to viewModelScope and ends when the view model is cleared.
     */
    fun connect(raw: String, force: Boolean): Job {
        return viewModelScope.launch { container.repository.connect(raw, force, buildDeviceInfo()) }
    }

    val sessionState = WebViewState()
    val uiStateFlow = uiState.asStateFlow()

    var pendingRequest: FullLoginRequest? = null

    private var lastServerUrl: String? = null

    /**
     * Every session emission rebuilds the login request before it is published to the UI, so
     * observers of session never see a stale request for a different server.
     */
    init {
        viewModelScope.launch {
            container.repository.sessionFlow.collect { session ->
                updateLoginRequest(session)
                uiState.update { it.copy(session = session) }
            }
        }
        // Runs once at creation; it returns early when no server address is stored yet.
        viewModelScope.launch { refreshNotificationCapability() }
    }

    fun updateDebugMode(enabled: Boolean) {
        viewModelScope.launch { container.repository.setDebugMode(enabled) }
    }

    private suspend fun buildDeviceInfo(): DeviceInfo {
        val deviceId = container.repository.getDeviceId()
        return DeviceInfo(
            deviceId,
            "${Build.MANUFACTURER} ${Build.MODEL}".trim(),
            Build.VERSION.RELEASE,
            Locale.getDefault().toLanguageTag(),
        )
    }

    /**
     * Suspends until the authorization gate opens, then syncs notifications and shows the web
     * screen at the current session address.
     */
    private suspend fun completeAuthorization() {
        container.authorizationGate.await()
        container.logger.info("已授权")
        NotificationSync.sync(getApplication<Application>())
        // Reads one snapshot of the session; a later address change is not reflected in webUrl
        // here.
        val baseUrl = container.repository.sessionFlow.first().baseUrl
        uiState.update {
            it.copy(
                screen = SetupScreen.WEB,
                webUrl = baseUrl,
                awaitingAuthorization = false,
                authorizationDenied = false,
            )
        }
    }

    // The login request is rebuilt only when the server address changes
    internal fun updateLoginRequest(session: StoredSession) {
        // A blank address clears both fields, so the next non-blank address always builds a fresh
        // request, even if it matches the earlier one.
        if (session.baseUrl.isBlank()) {
            pendingRequest = null
            lastServerUrl = null
        } else {
            val baseUrl = session.baseUrl
            if (lastServerUrl != baseUrl) {
                pendingRequest = FullLoginRequest(
                    ServerOrigin(baseUrl.toHttpUrl()),
                    container.apiClient,
                    container.repository,
                ) { viewModelScope.launch { refreshNotificationCapability() } }
                lastServerUrl = baseUrl
            }
        }
    }

    /**
     * Fetch failures are logged with the exception class name only and never rethrown; only a
     * CapabilityUpdated result replaces the stored session.
     */
    private suspend fun refreshNotificationCapability() {
        val session = container.repository.sessionFlow.first()
        if (session.baseUrl.isBlank()) {
            return
        }
        runCatching { container.capabilityClient.fetch(session.baseUrl.toHttpUrl()) }
            .onSuccess { result ->
                if (result is CapabilityUpdated) {
                    container.repository.saveSession(result.session)
                }
            }
            .onFailure { error ->
                container.logger.warn("AUTH", "刷新通知能力失败 " + error.javaClass.simpleName)
            }
    }

    /**
     * Does nothing when notifications are disabled or no auth token is stored.
     */
    internal suspend fun syncNotifications(session: StoredSession) {
        if (!session.notificationsEnabled) {
            return
        }
        if (container.repository.loadAuthToken() != null) {
            NotificationSync.sync(getApplication<Application>())
        }
    }
}
