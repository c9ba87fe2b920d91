package app.api

import app.net.UrlResolver
import app.server.ServerCheck
import app.sse.ApiClient
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.InstanceServer

/**
 * The number passed to UrlResolver is used here as it stands, with no meaning taken from it.
 */
class CapabilityClientTest {
    private val client = CapabilityClient(ApiClient(), UrlResolver(11))

    @Test
    fun capabilityEndpointsAreResolvedOnTheInstanceOrigin() = runBlocking {
        val server = InstanceServer().start(0)
        try {
            val origin = server.origin()
            val check = client.resolve(UrlResolver.parseOrigin(origin).url)
            val session = (check as ServerCheck.Known).session
            assertEquals(server.instanceId(), session.instanceId)
            // The base URL keeps its trailing slash, while endpoints join onto the origin without
            // doubling it.
            assertEquals("$origin/", session.baseUrl)
            assertEquals("$origin/api/app-notify/v1/token", session.tokenEndpoint)
            assertEquals("$origin/api/app-notify/v1/authorize/automatic", session.automaticAuthorizationEndpoint)
            assertEquals("$origin/api/app-notify/v1/device/context", session.contextEndpoint)
            assertEquals(45L, session.heartbeatSeconds)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aCrossOriginEndpointIsRefused() = runBlocking {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every endpoint is a relative path except the token endpoint, which names another host,
        // so resolve must throw instead of returning a session.
        http.createContext("/api/app-notify/v1/capability") { ex ->
            val body = """{"schema_version":"1.0","instance":{"instance_id":"i","name":"n","base_url":"x"},
                "app_notification":{"enabled":true,"api_base":"/api/app-notify/v1","authorization_endpoint":"/a",
                "token_endpoint":"https://evil.example/token","stream_endpoint":"/s","ack_endpoint":"/k",
                "device_endpoint":"/d","context_endpoint":"/c"}}""".toByteArray()
            // A fixed length equal to the body size sends the body unchunked.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        http.start()
        try {
            val origin = UrlResolver.parseOrigin("http://127.0.0.1:" + http.address.port).url
            val error = runCatching { client.resolve(origin) }.exceptionOrNull()
            // The error's message doubles as the failure text, so a wrong or missing error shows
            // what came back.
            assertTrue(error?.message, error is IllegalArgumentException && error.message!!.contains("evil.example"))
        } finally {
            http.stop(0)
        }
    }
}
