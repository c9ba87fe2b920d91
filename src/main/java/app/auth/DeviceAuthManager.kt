/*
 * Obtains a device access token by one of three routes: a PKCE authorization-code flow split
 * between startPkceLogin and handleAuthCallback, a POST carrying the caller's bearer credential,
 * or a POST carrying a six-digit manual code. Each route reads endpoint URLs from the first value
 * of repository.sessionFlow. Each sends its request through client.tokenRequest on the IO
 * dispatcher. Each then passes the response to storeDeviceToken, which dispatches the token into
 * the repository. The PKCE state and verifier live in pendingAuth between the two PKCE calls, so
 * startPkceLogin must run before handleAuthCallback or the callback fails its check.
 */
package app.auth

import app.session.SessionRepository
import app.session.AuthorizedEntryUpdate
import app.session.ClientEntryUpdate
import app.session.DispatchLambda
import app.sse.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import model.AutomaticAuthorizationRequest
import model.DeviceDescriptor
import model.ManualAuthorizationRequest
import model.TokenRequest
import model.TokenResponse
import okhttp3.HttpUrl.Companion.toHttpUrl
import util.SecureRandomHolder
import util.TokenHolder
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.atomic.AtomicReference

class DeviceAuthManager(
    private val client: ApiClient,
    private val repository: SessionRepository,
    private val logger: AppLogger,
) {
    private val tokenStore = TokenHolder()
    private val randomSource = SecureRandomHolder()
    /**
     * Holds the in-flight PKCE values from startPkceLogin until handleAuthCallback accepts a
     * callback. The atomic reference lets the two calls run on different coroutines without a
     * lock.
     */
    private val pendingAuth = AtomicReference<PkceState?>(null)

    suspend fun startPkceLogin(device: DeviceDescriptor): String {
        val session = repository.sessionFlow.first()
        val state = randomSource.urlSafeBase64(32)
        val verifier = randomSource.urlSafeBase64(64)
        // The S256 challenge is the SHA-256 digest of the verifier's ASCII bytes, encoded as
        // Base64url without padding. The token request later sends the raw verifier, so the server
        // can recompute this value and the two must come from the same verifier.
        val challenge = Base64.getUrlEncoder()
            .withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))
        val pkce = PkceState(state = state, verifier = verifier, challenge = challenge)
        // Replaces any earlier pending login, so only the newest state can satisfy a callback.
        pendingAuth.set(pkce)
        // The same state and verifier go to the repository as well; handleAuthCallback falls back
        // on repository.pendingState() when pendingAuth is null.
        repository.dispatch(ClientEntryUpdate(state, repository, verifier))

        // toHttpUrl throws if the stored endpoint is not a valid http or https URL. The builder
        // percent-encodes each query value.
        val url = session.authorizationEndpoint.toHttpUrl()
            .newBuilder()
            .addQueryParameter("response_type", "code")
            .addQueryParameter("client_id", "sealchat_android")
            .addQueryParameter("redirect_uri", "sealchat-app://notify-auth")
            .addQueryParameter("state", state)
            .addQueryParameter("code_challenge", challenge)
            .addQueryParameter("code_challenge_method", "S256")
            .addQueryParameter("installation_id", device.installationId)
            .build()
            .toString()

        logger.log("AUTH", "GET ${url}")
        logger.log("AUTH", "PKCE state=$state challenge=$challenge verifier=${logger.redact(verifier)}")
        return url
    }

    suspend fun authorizeAutomatically(authorization: String?, device: DeviceDescriptor): TokenResponse {
        val session = repository.sessionFlow.first()
        require(session.automaticAuthorizationEndpoint.isNotBlank()) { "实例不支持自动设备授权" }
        // Example: " Bearer abc " trims to "Bearer abc", the prefix match ignores case, and
        // substringAfter(' ') yields "abc". A null value yields null, and so do "Basic x" and
        // "Bearer ", which trims to "Bearer" without the space.
        val authToken = authorization?.trim()
            ?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }
            ?.let { token -> token.substringAfter(' ').trim() }
            ?.takeIf { it.isNotBlank() }
        require(authToken != null) { "当前账号登录凭据无效" }
        logger.log("AUTH", "POST ${session.automaticAuthorizationEndpoint} 自动授权设备 installation_id=${device.installationId}")

        val url = session.automaticAuthorizationEndpoint.toHttpUrl()
        val body = AutomaticAuthorizationRequest(device)
        val request = ApiClient.buildRequest(
            url = url,
            method = "POST",
            body = client.json.encodeToString(AutomaticAuthorizationRequest.Companion.serializer(), body),
            authorization = authToken,
        )

        // Network I/O runs on the IO dispatcher, and any failure from tokenRequest propagates
        // before anything is stored.
        val response = withContext(Dispatchers.IO) { client.tokenRequest(request) }
        repository.dispatch(DispatchLambda(3))
        return storeDeviceToken(response)
    }

    suspend fun authorizeManually(code: String, device: DeviceDescriptor): TokenResponse {
        val session = repository.sessionFlow.first()
        require(session.manualAuthorizationEndpoint.isNotBlank()) { "实例不支持手动设备授权" }
        val manualCode = code.trim()
        // Trimming comes first, so " 012345 " passes. "12345" and "12a456" are rejected.
        require(manualCode.length == 6 && manualCode.all(Char::isDigit)) { "授权码必须是 6 位数字" }
        logger.log("AUTH", "POST ${session.manualAuthorizationEndpoint} 手动授权设备 installation_id=${device.installationId}")

        val url = session.manualAuthorizationEndpoint.toHttpUrl()
        val body = ManualAuthorizationRequest(manualCode, device)
        val request = ApiClient.buildRequest(
            url = url,
            method = "POST",
            body = client.json.encodeToString(ManualAuthorizationRequest.Companion.serializer(), body),
        )

        val response = withContext(Dispatchers.IO) { client.tokenRequest(request) }
        repository.dispatch(DispatchLambda(3))
        return storeDeviceToken(response)
    }

    suspend fun handleAuthCallback(url: String, device: DeviceDescriptor): TokenResponse {
        // This parse only feeds the log line. Any exception it raises is swallowed, and only the
        // exception's class name is logged, so the validation below always runs.
        runCatching {
            val uri = URI(url)
            val params = uri.rawQuery
                .orEmpty()
                .split('&')
                .map { pair ->
                    val parts = pair.split('=', limit = 2)
                    // A pair with no '=' maps to an empty value, and toMap keeps the last value of
                    // a repeated key.
                    parts[0] to parts.getOrElse(1) { "" }
                }
                .toMap()
            val code = params["code"]?.let { URLDecoder.decode(it, "UTF-8") }.orEmpty()
            val state = params["state"]?.let { URLDecoder.decode(it, "UTF-8") }.orEmpty()
            "scheme=${uri.scheme} host=${uri.host} path=${uri.path.orEmpty()} code=${logger.redact(code)} state=$state"
        }.onSuccess { redactedCallback ->
            logger.log("CALLBACK", redactedCallback)
        }.onFailure { error ->
            logger.log("CALLBACK", "" + error.javaClass.simpleName)
        }
        // The fallback builds a PkceState with an empty challenge, because from here on only the
        // state and verifier are read.
        val pkce = pendingAuth.get() ?: repository.pendingState()?.let { (state, verifier) ->
            PkceState(state = state, verifier = verifier, challenge = "")
        }
        check(pkce != null) { "没有待处理的设备授权" }
        val expectedState = pkce.state
        val callbackUri = runCatching { URI(url) }.getOrNull()
        // The callback must have exactly the expected scheme and host, no explicit port and an
        // empty path. Any other shape leaves params empty, so code becomes null and the require
        // below throws.
        val hasExpectedFormat = callbackUri?.let { uri ->
            uri.scheme == "sealchat-app" &&
                uri.host == "notify-auth" &&
                uri.port == -1 &&
                uri.path.orEmpty().isEmpty()
        } == true
        val params = if (hasExpectedFormat) {
            callbackUri.rawQuery
                .orEmpty()
                .split('&')
                .mapNotNull { pair ->
                    val parts = pair.split('=', limit = 2)
                    // Here pairs with no '=' are dropped rather than mapped to empty, and both key
                    // and value are URL-decoded.
                    if (parts.size != 2) {
                        null
                    } else {
                        URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts[1], "UTF-8")
                    }
                }
                .associate { it }
        } else {
            emptyMap()
        }
        val callbackState = params["state"]
        // MessageDigest.isEqual compares the whole byte arrays instead of returning at the first
        // differing byte. A missing state or a mismatched state makes code null.
        val code = if (
            callbackState != null &&
            callbackState.toByteArray().let { actual ->
                expectedState.toByteArray().let { expected -> MessageDigest.isEqual(actual, expected) }
            }
        ) {
            params["code"].orEmpty().takeIf { it.isNotBlank() }
        } else {
            null
        }
        require(code != null) { "授权回调无效" }

        val redirectUri = "sealchat-app://notify-auth"
        // The pending login is cleared only after state and code have passed. A rejected callback
        // therefore leaves it in place for another attempt.
        pendingAuth.set(null)
        repository.dispatch(DispatchLambda(3))
        logger.log("CALLBACK", "${logger.redact(code)}")

        val session = repository.sessionFlow.first()
        logger.log(
            "TOKEN",
            "POST ${session.tokenEndpoint} grant_type=authorization_code client_id=sealchat_android redirect_uri=$redirectUri code=${logger.redact(code)} verifier=${logger.redact(pkce.verifier)} installation_id=${device.installationId} name=${device.name} platform=${device.platform} app_version=${device.appVersion} app_build=${device.appBuild}",
        )
        val tokenUrl = session.tokenEndpoint.toHttpUrl()
        // The body carries the code, the original verifier and the device descriptor.
        val body = TokenRequest(code, pkce.verifier, device)
        val request = ApiClient.buildRequest(
            url = tokenUrl,
            method = "POST",
            body = client.json.encodeToString(TokenRequest.Companion.serializer(), body),
        )

        val response = withContext(Dispatchers.IO) { client.tokenRequest(request) }

        return storeDeviceToken(response)
    }

    private suspend fun storeDeviceToken(response: TokenResponse): TokenResponse {
        // The prefix check is case-sensitive, so "bearer" is rejected. It runs before the
        // dispatch, so an unsupported token type never reaches the repository.
        require(response.tokenType.startsWith("Bearer")) { "不支持的设备令牌类型" }
        repository.dispatch(
            AuthorizedEntryUpdate(
                token = response.accessToken,
                deviceId = response.device.deviceId,
                expiresAt = response.expiresAt,
                repository = repository,
            ),
        )
        logger.log(
            "TOKEN",
            "HTTP 200 device_id=${response.device.deviceId} expires_at=${response.expiresAt} token=${logger.redact(response.accessToken)}",
        )
        return response
    }

    /** The authorization gate: suspends until the stored session holds a device token. */
    suspend fun await(): app.session.StoredSession = repository.sessionFlow.first { it.encryptedToken.isNotBlank() }
}
