package app.sse

import app.session.copy
import chat.seal.android.notification.OnlineFixture
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import model.ConnectionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stream's retries: a 503 with Retry-After waits that long, a stream the server closes is
 * opened again after the backoff, with Last-Event-ID.
 */
@RunWith(RobolectricTestRunner::class)
class SseReconnectTest {
    private val fixture = OnlineFixture()
    /**
     * Arrival time and Last-Event-ID header of each request, in order. The handler runs on the
     * server's threads while the test reads, hence the synchronized list.
     */
    private val requests = Collections.synchronizedList(mutableListOf<Pair<Long, String?>>())
    /**
     * Port 0 lets the system pick a free port on loopback. The URL is built from stream.address
     * later.
     */
    private val stream: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)

    @After
    fun tearDown() {
        fixture.close()
        stream.stop(0)
    }

    @Test
    fun retryAfterAndBackoffBeforeReconnecting() {
        stream.createContext("/stream") { exchange ->
            requests += System.currentTimeMillis() to exchange.requestHeaders.getFirst("Last-Event-ID")
            // The size already counts this request: the first gets 503, the second gets one event
            // and is closed, and every later one stays open.
            when (requests.size) {
                1 -> {
                    exchange.responseHeaders.set("Retry-After", "2")
                    // A length of -1 sends no body.
                    exchange.sendResponseHeaders(503, -1)
                    exchange.close()
                }
                2 -> {
                    exchange.responseHeaders.set("Content-Type", "text/event-stream")
                    // A length of 0 starts a body of unknown length, written as the event arrives.
                    exchange.sendResponseHeaders(200, 0)
                    exchange.responseBody.write("id: evt_1\nevent: heartbeat\ndata: {}\n\n".toByteArray())
                    exchange.close()
                }
                else -> {
                    exchange.responseHeaders.set("Content-Type", "text/event-stream")
                    exchange.sendResponseHeaders(200, 0)
                    // This exchange is never closed, so the stream the app opens third stays up
                    // long enough to reach CONNECTED.
                    exchange.responseBody.flush()
                }
            }
        }
        stream.start()
        fixture.authorize()
        val url = "http://127.0.0.1:${stream.address.port}/stream"
        // The stored id "evt_0" is what the first request must send as Last-Event-ID.
        runBlocking { fixture.container.repository.dispatch { it.copy(streamEndpoint = url, lastEventId = "evt_0") } }

        fixture.container.sseConnection.scheduleReconnect(true)
        // 15 s covers the 2 s Retry-After plus one backoff, with room to spare.
        fixture.await("the third request", 15_000) { requests.size >= 3 }
        fixture.await("the connected state") { fixture.session().connectionState == ConnectionState.CONNECTED }

        val (first, second, third) = requests.take(3)
        // 100 ms of slack below the 2 s from Retry-After, for timer and clock granularity.
        assertTrue("Retry-After: 2 waited ${second.first - first.first} ms", second.first - first.first >= 1900)
        assertTrue("backoff waited ${third.first - second.first} ms", third.first - second.first in 900..3000)
        assertEquals("evt_0", first.second)
    }
}
