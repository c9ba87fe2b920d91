package app.api

import app.net.UrlResolver
import app.server.ServerCheck
import app.session.StoredSession
import app.session.copy
import app.settings.ui.Url
import app.settings.ui.UrlBuilder
import app.sse.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import model.CapabilityDocument
import network.ApiException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Capability discovery (the container's capabilityClient): fetches the
 * instance's capability document and turns it into a session whose endpoints are absolute URLs
 * of the same origin as the instance.
 */
class CapabilityClient(private val apiClient: ApiClient, urlResolver: UrlResolver) {

    /** Checks an instance origin (as UrlResolver.parseOrigin gives it). */
    suspend fun resolve(origin: Url): ServerCheck = withContext(Dispatchers.IO) {
        // requireNotNull throws IllegalArgumentException if the capability path cannot be resolved
        // on the origin.
        val request = ApiClient.buildRequest(
            url = requireNotNull(UrlResolver.resolvePath(origin, CAPABILITY_PATH)).toString().toHttpUrl(),
            method = "GET",
        )
        // A body that is not this document's JSON raises SerializationException, which is caught
        // below.
        val document = try {
            apiClient.json.decodeFromString(CAPABILITY_DOCUMENT, apiClient.execute(request))
        } catch (error: ApiException) {
            // Only a 404 counts as an instance without the feature. Every other HTTP error reaches
            // the caller.
            if (error.code == 404) return@withContext ServerCheck.Unknown
            throw error
        } catch (error: SerializationException) {
            // Not a capability document, e.g. an ordinary web site's page.
            return@withContext ServerCheck.Unknown
        }
        val notification = document.appNotification
        // A document with notifications turned off is treated the same as no document.
        if (!notification.enabled) return@withContext ServerCheck.Unknown
        val features = notification.features
        // If any endpoint is not a valid path, endpoint() throws, and the whole check fails
        // instead of returning Unknown.
        ServerCheck.Known(
            StoredSession().copy(
                instanceId = document.instance.instanceId,
                baseUrl = origin.toString(),
                apiBase = endpoint(origin, notification.apiBase),
                authorizationEndpoint = endpoint(origin, notification.authorizationEndpoint),
                automaticAuthorizationEndpoint = if (features.automaticAuthorization) {
                    // A mode the instance does not support is stored as an empty string, and its
                    // path is never resolved, so a bad path there is no error.
                    endpoint(origin, notification.automaticAuthorizationEndpoint)
                } else {
                    ""
                },
                manualAuthorizationEndpoint = if (features.manualAuthorization) {
                    endpoint(origin, notification.manualAuthorizationEndpoint)
                } else {
                    ""
                },
                tokenEndpoint = endpoint(origin, notification.tokenEndpoint),
                streamEndpoint = endpoint(origin, notification.streamEndpoint),
                ackEndpoint = endpoint(origin, notification.ackEndpoint),
                deviceEndpoint = endpoint(origin, notification.deviceEndpoint),
                contextEndpoint = endpoint(origin, notification.contextEndpoint),
                heartbeatSeconds = notification.heartbeatSeconds,
                worldWhitelistSupported = features.worldWhitelist,
            ),
        )
    }

    /** The same check for a stored base URL. */
    suspend fun fetch(baseUrl: HttpUrl): ServerCheck = resolve(UrlResolver.parseOrigin(baseUrl.toString()).url)

    /** A root-relative endpoint path resolved on the origin; anything else is refused. */
    private fun endpoint(origin: Url, path: String): String =
        UrlResolver.resolvePath(origin, path)?.toString()
            ?: throw IllegalArgumentException("实例能力文档中的端点无效：$path")

    private companion object {
        /** Where the instance serves its capability document (stubs/server: CAPABILITY_PATH). */
        const val CAPABILITY_PATH = "/api/app-notify/v1/capability"

        @Suppress("UNCHECKED_CAST")
        val CAPABILITY_DOCUMENT = CapabilityDocument.Companion.serializer() as KSerializer<CapabilityDocument>
    }
}
