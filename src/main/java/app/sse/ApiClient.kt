package app.sse

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import model.ErrorEnvelope
import model.TokenResponse
import network.ApiException
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The app's HTTP client for the instance API: OkHttp and kotlinx JSON, request building with the
 * device headers, and calls that turn a non-2xx answer into an ApiException.
 */
class ApiClient {
    /** For API calls, with OkHttp's default timeouts. */
    @JvmField
    val client: OkHttpClient = OkHttpClient()

    /**
     * For the event stream: no read timeout, because the server only writes a heartbeat every
     * heartbeat_seconds (45 s by default); the stream's idle watchdog ends a stalled stream instead.
     */
    @JvmField
    val httpClient: OkHttpClient = client.newBuilder().readTimeout(0, TimeUnit.SECONDS).build()

    /**
     * ignoreUnknownKeys lets responses carry fields the models lack without failing decoding.
     */
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * token becomes the Authorization value. With a null token neither that header nor the device
     * id header is sent.
     */
    fun buildRequest(url: HttpUrl, method: String, body: String?, token: String?, deviceId: String?): Request =
        Companion.buildRequest(url, method, body, token, deviceId)

    /** Runs the request; returns the body text of a 2xx answer, else throws its ApiException. */
    fun execute(request: Request): String =
        client.newCall(request).execute().use { response ->
            val text = response.body.string()
            // The body is read before the status check so the error can carry the server's
            // message; use closes the response either way.
            if (!response.isSuccessful) throw createError(response.code, text)
            text
        }

    /**
     * A non-2xx answer throws ApiException before any decoding.
     */
    fun tokenRequest(request: Request): TokenResponse = json.decodeFromString(TOKEN_RESPONSE, execute(request))

    /** Removes this device on the instance (DELETE on its device endpoint). */
    suspend fun deleteGatewayDevice(url: HttpUrl, token: String, deviceId: String) {
        // execute blocks, so it runs on the IO dispatcher; the body text is discarded.
        withContext(Dispatchers.IO) { execute(buildRequest(url, "DELETE", null, token, deviceId)) }
    }

    /** The error for a non-2xx answer, read from the server's error envelope where it sent one. */
    fun createError(code: Int, text: String): ApiException {
        // A body that is not an error envelope, such as an empty one, gives null instead of
        // throwing. The message then falls back to, e.g., "HTTP 502".
        val envelope = runCatching { json.decodeFromString(ERROR_ENVELOPE, text) }.getOrNull()
        val error = envelope?.error
        return ApiException(code, error?.message ?: "HTTP $code", error?.requestId)
    }

    companion object {
        private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()

        @Suppress("UNCHECKED_CAST")
        private val TOKEN_RESPONSE = TokenResponse.Companion.serializer() as KSerializer<TokenResponse>

        @Suppress("UNCHECKED_CAST")
        private val ERROR_ENVELOPE = ErrorEnvelope.Companion.serializer() as KSerializer<ErrorEnvelope>

        /** A JSON request; with a token it carries Authorization: Bearer (and the device id header). */
        fun buildRequest(
            url: HttpUrl,
            method: String,
            body: String? = null,
            authorization: String? = null,
            deviceId: String? = null,
        ): Request {
            // A null body suits GET and DELETE; OkHttp rejects a null body for methods such as
            // POST.
            val builder = Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .method(method, body?.toRequestBody(JSON_TYPE))
            if (authorization != null) addHeaders(builder, authorization, deviceId)
            return builder.build()
        }

        fun addHeaders(builder: Request.Builder, token: String, deviceId: String?): Request.Builder {
            builder.header("Authorization", "Bearer $token")
            // A null or blank device id sends no device header at all.
            if (!deviceId.isNullOrBlank()) builder.header("X-SealChat-Device-ID", deviceId)
            return builder
        }
    }
}
