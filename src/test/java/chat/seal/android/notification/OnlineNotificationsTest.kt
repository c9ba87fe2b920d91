package chat.seal.android.notification

import android.app.Notification
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import app.notification.control.NotificationDebugState
import app.notification.control.OnlineServiceController
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import app.session.SettingsFlagUpdate
import chat.seal.android.MainActivity
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import model.ConnectionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Online notifications from the start against the stand-in instance: on, events, acks, network, tap, off. */
@RunWith(RobolectricTestRunner::class)
class OnlineNotificationsTest {
    private val fixture = OnlineFixture(heartbeatSeconds = 1)

    @After
    fun tearDown() = fixture.close()

    /**
     * Every test starts here. A null world list means no whitelist, and beforeStart runs after
     * authorizing but before the service starts. The helper returns only after exactly one stream
     * is open and the session reports CONNECTED, so later assertions never race the connection.
     */
    private fun goOnline(worlds: List<String>? = listOf("w1"), beforeStart: () -> Unit = {}) {
        fixture.authorize(worlds)
        beforeStart()
        assertTrue(runBlocking { OnlineServiceController.startOnline(fixture.app) })
        // Starting the service is only recorded in the test environment, so the fixture runs the
        // recorded start and hands back its intent.
        val intent = fixture.runStartedService()
        assertEquals("chat.seal.android.action.ONLINE_START", intent.action)
        fixture.await("the stream to open") { fixture.openStreams() == 1 }
        fixture.await("the connected state") { fixture.session().connectionState == ConnectionState.CONNECTED }
    }

    /** Serves a small PNG as a sender's avatar. */
    private fun avatarServer(): HttpServer {
        // A 4×4 ARGB image written as PNG into memory; its byte size is known up front for the
        // response length.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB), "png", it) }
        // Port 0 lets the system pick a free port, and the avatar URL is built from the port
        // actually bound.
        return HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0).apply {
            createContext("/alice.png") { exchange ->
                exchange.responseHeaders.set("Content-Type", "image/png")
                // A fixed length is sent before the body, and closing the body with use ends the
                // exchange.
                exchange.sendResponseHeaders(200, png.size().toLong())
                exchange.responseBody.use { it.write(png.toByteArray()) }
            }
            start()
        }
    }

    private fun text(notification: Notification) =
        notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun eventsBecomeNotificationsOnTheirChannelAndAreAcked() {
        goOnline()
        assertTrue(fixture.session().notificationEnabled)
        val service = fixture.service!!.get()
        // The running service must be in the foreground with id 1001 on the online channel and the
        // special-use type.
        assertEquals(1001, shadowOf(service).lastForegroundNotificationId)
        assertEquals("sealchat_online", shadowOf(service).lastForegroundNotification.channelId)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, service.foregroundServiceType)
        fixture.await("the connected text") { fixture.onlineText()!!.startsWith("已连接到 ") }

        val avatars = avatarServer()
        val avatar = "http://127.0.0.1:${avatars.address.port}/alice.png"
        // The extra JSON is spliced in after the other fields, hence its leading comma.
        val shown = fixture.send(body = "hello there", extra = ""","avatar_url":"$avatar"""")
        fixture.await("the alert notification") { fixture.posted().any { it.channelId == "sealchat_messages_alerts" } }
        val alert = fixture.posted().single { it.channelId == "sealchat_messages_alerts" }
        assertEquals("w1·c1", alert.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Alice：hello there", text(alert))
        // An event that was shown is acked "displayed" exactly once.
        fixture.await("the displayed ack") { fixture.acks(shown) == listOf("displayed") }
        // The avatar is fetched after the notification is first posted, so the test waits for the
        // same alert to gain a large icon.
        fixture.await("the sender's avatar") {
            fixture.posted().single { it.channelId == "sealchat_messages_alerts" }.getLargeIcon() != null
        }
        avatars.stop(0)

        // A silent event goes to the silent channel, not the alerts one.
        fixture.send(channel = "c2", body = "quiet", extra = ""","silent":true""")
        fixture.await("the silent notification") { fixture.posted().any { it.channelId == "sealchat_messages_silent" } }

        // A member.joined event is not shown and is acked only as "received".
        val notShown = fixture.send(extra = ""","event_type":"member.joined"""")
        fixture.await("the received ack") { fixture.acks(notShown) == listOf("received") }
    }

    @Test
    fun withoutAWhitelistOnlyTheWorldOpenInTheWebAppPassesAndIsNotShownWhileTheAppIsInFront() {
        // With no whitelist, the instance's active world must be set before the start, so the
        // session picks up w1.
        goOnline(worlds = null) { fixture.post("/_stub/world", """{"username":"alice","world":"w1"}""") }
        fixture.await("the active world from the instance") { fixture.session().activeWorldId == "w1" }
        val other = fixture.send(world = "w2")
        val shown = fixture.send(world = "w1")
        fixture.await("the displayed ack") { fixture.acks(shown) == listOf("displayed") }
        // The w2 event is filtered out entirely: it gets no ack at all, not even "received".
        assertEquals(emptyList<String>(), fixture.acks(other))
        assertEquals(1, fixture.posted().count { it.channelId == "sealchat_messages_alerts" })

        // With MainActivity in front and ready, a w1 event is acked "received" and the alert count
        // stays at 1.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        fixture.await("the app in front") { fixture.app.inForeground && fixture.app.ready }
        val inFront = fixture.send(world = "w1", channel = "c2")
        fixture.await("the received ack") { fixture.acks(inFront) == listOf("received") }
        assertEquals(1, fixture.posted().count { it.channelId == "sealchat_messages_alerts" })
    }

    @Test
    fun hiddenBodyWhenHideSensitiveContentIsOn() {
        goOnline()
        runBlocking { fixture.container.repository.updateSettingsFlag(SettingsFlagUpdate(2, true)) }
        // With the setting on, a sensitive event's body is replaced by the generic text.
        fixture.send(body = "secret plans", extra = ""","sensitive":true""")
        fixture.await("the notification") { fixture.posted().any { it.channelId == "sealchat_messages_alerts" } }
        assertEquals("你收到了一条新消息", text(fixture.posted().single { it.channelId == "sealchat_messages_alerts" }))
    }

    @Test
    fun theStreamPausesWithoutNetworkAndComesBack() {
        goOnline()
        val connectivity = fixture.app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val info = connectivity.activeNetworkInfo
        // Clears the active network and tells every registered callback it was lost, so both a
        // query and a callback see no network.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        fixture.await("the stream to close") { fixture.openStreams() == 0 }
        fixture.await("the waiting text") { fixture.onlineText() == "网络不可用，等待恢复" }
        assertEquals(ConnectionState.NETWORK_UNAVAILABLE, fixture.session().connectionState)

        // The saved info is restored before onAvailable, so a check made from the callback finds a
        // network again.
        shadowOf(connectivity).setActiveNetworkInfo(info)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        fixture.await("the stream to reopen") { fixture.openStreams() == 1 }
        fixture.await("the connected state") { fixture.session().connectionState == ConnectionState.CONNECTED }
    }

    @Test
    fun tappingANotificationOpensItsPageAndAcksOpened() {
        goOnline()
        val eventId = fixture.send()
        fixture.await("the notification") { fixture.posted().any { it.channelId == "sealchat_messages_alerts" } }
        // The saved intent is what a tap on the notification sends: MainActivity with the page
        // path as an extra.
        val tap = shadowOf(fixture.posted().single { it.channelId == "sealchat_messages_alerts" }.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("/w1/c1", tap.getStringExtra("sealchat.open_path"))

        Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        // The event already has a "displayed" ack, so this checks that "opened" is among the acks,
        // not that it is the only one.
        fixture.await("the opened ack") { "opened" in fixture.acks(eventId) }
    }

    @Test
    fun turningOnlineOffStopsTheServiceAndTheStream() {
        goOnline()
        val debug = fixture.container.logger.quaternary as StateFlow<NotificationDebugState>
        assertTrue("服务：运行中", debug.value.serviceRunning)
        runBlocking { OnlineServiceController.stopOnline(fixture.app) }
        // stopOnline only records a stop request here, so the test destroys the service itself to
        // run its teardown before checking the debug state.
        val stop: Intent = shadowOf(fixture.app).nextStoppedService
        assertEquals(SealChatOnlineService::class.java.name, stop.component!!.className)
        fixture.service!!.destroy()
        // Dropped from the fixture once destroyed.
        fixture.service = null
        assertFalse("服务：未运行", debug.value.serviceRunning)
        fixture.await("the stream to close") { fixture.openStreams() == 0 }
        assertFalse(fixture.session().notificationEnabled)
        assertEquals(ConnectionState.DISABLED, fixture.session().connectionState)
    }
}
