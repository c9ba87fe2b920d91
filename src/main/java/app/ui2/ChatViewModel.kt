/*
 * Holds the screen state of the chat app as one AppUiState flow and turns UI calls into coroutines
 * on viewModelScope. The init block subscribes to the repository's session, instance list and
 * debug switch and to the logger's notification debug state, copying each into uiState, so stored
 * values drive what the screens show. Each session change also passes through updateLoginRequest,
 * which keeps pendingRequest bound to the current server origin. Longer actions such as switching,
 * deleting, authorizing and logging out run as separate job classes that receive this view model
 * and work on its uiState, container and sessionState.
 */
package app.ui2

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.server.ServerCheck
import chat.seal.android.SealChatApplication
import app.session.InstanceRegistry
import app.session.StoredSession
import model.DeviceDescriptor
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.notification.control.NotificationDebugState
import notification.NotificationSync
import okhttp3.HttpUrl.Companion.toHttpUrl
import web.FullLoginRequest
import app.net.UrlResolver
import app.webview.ActionLambda
import app.webview.WebViewState

class ChatViewModel(application: Application) : AndroidViewModel(application) {
    private val app = application as SealChatApplication
    internal val container = app.container

    /**
     * Starts on the setup screen with an empty StoredSession and InstanceRegistry; the init
     * collectors replace these fields once the stores emit.
     */
    internal val uiState = MutableStateFlow(
        AppUiState(
            Screen.SETUP,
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

    /**
     * Screen, session and pending dialogs stay as they are.
     */
    fun resetUiState() {
        uiState.update { it.copy(loading = false, error = null) }
    }

    fun connect(raw: String, force: Boolean): Job {
        return viewModelScope.launch { connectRoutine(raw, force) }
    }

    val sessionState = WebViewState()
    /**
     * Read-only view for the screens; writes go through uiState, which stays internal so the job
     * classes can update it.
     */
    val uiStateFlow = uiState.asStateFlow()

    var pendingRequest: FullLoginRequest? = null

    internal var lastServerUrl: String? = null

    init {
        viewModelScope.launch {
            container.repository.sessionFlow.collect { session ->
                updateLoginRequest(session)
                uiState.update { it.copy(session = session) }
            }
        }
        // The instance list, the debug switch and the debug state follow their stores too.
        viewModelScope.launch {
            container.repository.instances.collect { list -> uiState.update { it.copy(instances = list) } }
        }
        viewModelScope.launch {
            container.repository.debugMode.collect { on -> uiState.update { it.copy(debugModeEnabled = on) } }
        }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (container.logger.quaternary as StateFlow<NotificationDebugState>).collect { debug ->
                uiState.update { it.copy(notificationDebug = debug) }
            }
        }
        viewModelScope.launch { refreshNotificationCapability() }
        // A stored instance opens on the web screen; its device token is checked.
        viewModelScope.launch {
            // first() reads the stored session once at start; later changes arrive through the
            // collector above.
            val stored = container.repository.sessionFlow.first()
            if (stored.baseUrl.isNotBlank()) {
                // A webUrl set earlier is kept; only a null one falls back to the stored base
                // address.
                uiState.update { it.copy(screen = Screen.WEB, webUrl = it.webUrl ?: stored.baseUrl) }
            }
        }
        viewModelScope.launch(block = StateCheckJob(this))
    }

    /** The settings switches: debug mode (stored; the UI state follows it in init), hide sensitive text, hide the settings button. */
    fun setDebugMode(enabled: Boolean) {
        viewModelScope.launch { container.repository.setDebugMode(enabled) }
    }

    fun setPrivacy(enabled: Boolean): Job = viewModelScope.launch { setHideSensitiveContentFlag(enabled) }

    fun setHideSettingsButton(enabled: Boolean): Job = viewModelScope.launch { setHideSettingsButtonFlag(enabled) }

    internal suspend fun buildDeviceDescriptor(): DeviceDescriptor {
        val deviceId = container.repository.getDeviceId()
        return DeviceDescriptor(
            deviceId,
            "${Build.MANUFACTURER} ${Build.MODEL}".trim(),
            Build.VERSION.RELEASE,
            Locale.getDefault().toLanguageTag(),
        )
    }

    private suspend fun completeAuthorization() {
        // Suspends until the device authorization manager finishes; the status, notification sync
        // and screen change below run only after that.
        container.deviceAuthManager.await()
        container.logger.setStatus("已授权")
        NotificationSync.sync(getApplication<Application>())
        // The base address is read after the wait, so a session saved during authorization is the
        // one opened; a blank address yields a blank webUrl.
        val baseUrl = container.repository.sessionFlow.first().baseUrl
        uiState.update {
            it.copy(
                screen = Screen.WEB,
                webUrl = baseUrl,
                authorizationInProgress = false,
            )
        }
    }

    // The login request is rebuilt only when the server address changes
    internal fun updateLoginRequest(session: StoredSession) {
        // A blank address clears both the request and lastServerUrl, so the same address set again
        // later builds a fresh request.
        if (session.baseUrl.isBlank()) {
            pendingRequest = null
            lastServerUrl = null
        } else {
            val baseUrl = session.baseUrl
            // Repeated emissions with the same address leave the existing request in place.
            if (lastServerUrl != baseUrl) {
                pendingRequest = FullLoginRequest(
                    UrlResolver.parseOrigin(baseUrl),
                    container.apiClient,
                    container.repository,
                ) { viewModelScope.launch { refreshNotificationCapability() } }
                lastServerUrl = baseUrl
            }
        }
    }

    /**
     * Fetch failures are logged with the exception class name only and never rethrown; only a
     * ServerCheck.Known result replaces the stored session.
     */
    private suspend fun refreshNotificationCapability() {
        val session = container.repository.sessionFlow.first()
        if (session.baseUrl.isBlank()) {
            return
        }
        // The URL parse runs inside runCatching too, so a malformed stored address ends up in the
        // failure log instead of throwing.
        runCatching { container.capabilityClient.fetch(session.baseUrl.toHttpUrl()) }
            .onSuccess { result ->
                if (result is ServerCheck.Known) {
                    // Saving goes back through sessionFlow, so the init collector pushes the new
                    // session into uiState and updateLoginRequest.
                    container.repository.saveSession(result.session)
                }
            }
            .onFailure { error ->
                container.logger.log("AUTH", "刷新通知能力失败 " + error.javaClass.simpleName)
            }
    }

    internal suspend fun syncNotifications(session: StoredSession) {
        // Notifications sync only when the session enables them and a bearer token is stored;
        // otherwise the call does nothing.
        if (!session.notificationEnabled) {
            return
        }
        if (container.repository.bearerTokenValue() != null) {
            NotificationSync.sync(getApplication<Application>())
        }
    }

    /** Shows a session that became current and rebuilds its login request. */
    internal fun applySession(session: StoredSession) {
        updateLoginRequest(session)
        uiState.update { it.copy(session = session) }
    }

    /** After a device authorization: the stored session, then completeAuthorization's status, notifications and web screen. */
    internal suspend fun refreshSession() {
        applySession(container.repository.sessionFlow.first())
        completeAuthorization()
        // completeAuthorization has already cleared authorizationInProgress; clearing both here
        // leaves the two flags false together once the session is refreshed.
        uiState.update { it.copy(authorizationInProgress = false, manualAuthorizationInProgress = false) }
    }

    // What the screens call.
    fun showWeb() = uiState.update { it.copy(screen = Screen.WEB) }

    fun showSettings() = uiState.update { it.copy(screen = Screen.SETTINGS) }

    fun cancelHttp() = uiState.update { it.copy(pendingHttpUrl = null) }

    /**
     * Only records the address; nothing is deleted until confirmDeleteInstance runs the delete
     * job, and cancelDeleteInstance drops it.
     */
    fun requestDeleteInstance(baseUrl: String) = uiState.update { it.copy(pendingDeleteBaseUrl = baseUrl) }

    fun cancelDeleteInstance() = uiState.update { it.copy(pendingDeleteBaseUrl = null) }

    /**
     * Each of these actions runs as a job object whose invoke does the work; the returned Job lets
     * callers wait for or cancel it.
     */
    fun confirmDeleteInstance(): Job = viewModelScope.launch(block = DeleteInstanceJob(this, null))

    fun switchInstance(baseUrl: String): Job = viewModelScope.launch(block = SwitchInstanceCoroutine(null, baseUrl, this))

    fun beginAuthorization(): Job = viewModelScope.launch(block = WebAuthJob(this))

    fun authorizeWithCode(code: String): Job = viewModelScope.launch(block = DeviceAuthJob(null, code, this))

    fun unregister(): Job = viewModelScope.launch(block = LogoutCoroutine(this, null))

    fun setEnabled(enabled: Boolean): Job = viewModelScope.launch { startService(enabled) }

    fun refresh(force: Boolean): Job = viewModelScope.launch { refreshNotificationCapability() }

    // What the web screen reports.
    fun onAccountCaptured(): Job = viewModelScope.launch { sessionState.authorization?.let { registerToken(it) } }

    fun onAuthCallback(url: String): Job = viewModelScope.launch(block = AuthRefreshJob(null, url, this))

    fun onAuthPageError(code: Int) = container.logger.updateState { ActionLambda(3, code, null).invoke(it) as NotificationDebugState }

    fun onAuthLog(line: String) = container.logger.log("AUTH", line)
}
