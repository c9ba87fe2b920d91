/*
 * Starts online-notification authorization for the stored session, choosing between a browser PKCE
 * login and an automatic grant. With no encrypted token it starts the PKCE login and shows the web
 * screen at the URL that call returns. With a token it needs the Authorization captured in
 * sessionState, authorizes automatically and then refreshes the session. Both branches set
 * authorizationInProgress, and any failure other than cancellation is logged and shown as the
 * error with the flag cleared.
 */
package app.ui2

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class WebAuthJob(private val owner: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.invoke()

    @JvmName("run")
    suspend fun CoroutineScope.invoke() {
        // An unfinished earlier attempt is only logged, and the job still starts over instead of
        // returning.
        if (owner.uiState.value.authorizationInProgress) {
            owner.container.logger.log("AUTH", "重新开始未完成的设备授权")
        }
        try {
            val stored = owner.container.repository.sessionFlow.first()
            // Without an authorization endpoint the instance offers no online notifications, so the whole
            // flow fails here.
            if (stored.authorizationEndpoint.isNullOrBlank()) throw IllegalArgumentException("实例不支持在线通知")
            // This value is read before the login call; the token branch uses it, while the PKCE
            // branch reads the field again.
            val account = owner.sessionState.authorization
            if (stored.encryptedToken.isNullOrBlank()) {
                val descriptor = owner.buildDeviceDescriptor()
                // The URL returned here becomes webUrl on the web screen below.
                val baseUrl = owner.container.deviceAuthManager.startPkceLogin(descriptor)
                // Checked again after the login call because the Authorization may have been captured
                // meanwhile.
                if (owner.sessionState.authorization == null) {
                    owner.container.logger.log("AUTH", "未捕获账号 Authorization，使用 WebView 登录会话继续授权")
                }
                owner.container.logger.setStatus("授权中")
                while (true) {
                    val current = owner.uiState.value
                    if (owner.uiState.compareAndSet(
                            current,
                            current.copy(
                                screen = Screen.WEB,
                                error = null,
                                webUrl = baseUrl,
                                authorizationInProgress = true,
                            ),
                        )
                    ) {
                        break
                    }
                }
            } else {
                // Automatic authorization cannot run without the account's Authorization, so its
                // absence fails the job with a message for the user.
                if (account == null) throw IllegalArgumentException("未获取到当前账号登录凭据，请先登录并等待页面加载完成")
                owner.container.logger.setStatus("自动授权中")
                while (true) {
                    val current = owner.uiState.value
                    if (owner.uiState.compareAndSet(
                            current,
                            current.copy(error = null, authorizationInProgress = true),
                        )
                    ) {
                        break
                    }
                }
                val descriptor = owner.buildDeviceDescriptor()
                // Uses the account read earlier, and the session is reloaded only after this call
                // succeeds.
                owner.container.deviceAuthManager.authorizeAutomatically(account, descriptor)
                owner.refreshSession()
            }
        } catch (error: Throwable) {
            // Cancellation passes through unchanged; every other error ends the attempt and clears
            // authorizationInProgress.
            if (error is CancellationException) throw error
            owner.container.logger.onAuthFailure(error)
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
