package chat.seal.android.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.net.UrlResolver
import app.server.ServerCheck
import app.session.InstanceUpdate
import app.session.StoredSession
import app.startup.AppContainer
import chat.seal.android.SealChatApplication
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import model.DeviceDescriptor
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.InstanceServer

/**
 * The app (its container, from the manifest's Application) against the stand-in instance in the
 * same process: a web account, the instance added and the device authorized through the app's
 * own classes, notifications allowed.
 */
class OnlineFixture(heartbeatSeconds: Long = 45) : AutoCloseable {
    /**
     * Port 0 lets the system pick a free port; origin() carries the one chosen.
     */
    val server: InstanceServer = InstanceServer(heartbeatSeconds).start(0)
    val app = RuntimeEnvironment.getApplication() as SealChatApplication
    val container: AppContainer get() = app.container
    val notifications: NotificationManager = app.getSystemService(NotificationManager::class.java)!!
    var service: ServiceController<SealChatOnlineService>? = null

    init {
        // Granted up front so the app's notifications are posted, not held back by a missing
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Robolectric's default network has no capabilities; give it internet access, as a phone's has.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(network, internet)
        // Callbacks registered before these capabilities were set are told of them directly.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, internet) }
        // The session store is one per process (as in the app); each test starts from an empty one.
        runBlocking { container.repository.edit { it.clear() } }
    }

    fun session(): StoredSession = runBlocking { container.repository.sessionFlow.first() }

    /** Adds the instance, authorizes this device with a web account and allows [worlds] on it (null: no whitelist). */
    fun authorize(worlds: List<String>? = listOf("w1")): StoredSession = runBlocking {
        val login = post("/api/v1/login", """{"username":"alice","password":"secret"}""")
        val webToken = login["token"]!!.jsonPrimitive.content
        // The cast throws unless the origin resolves to a known instance.
        val check = container.capabilityClient.resolve(UrlResolver.parseOrigin(server.origin()).url)
        container.repository.updateInstance(InstanceUpdate((check as ServerCheck.Known).session, true))
        val device = DeviceDescriptor(container.repository.getDeviceId(), "Test phone", "15", "zh-CN")
        container.deviceAuthManager.authorizeAutomatically("Bearer $webToken", device)
        // Suspends until the store holds a non-blank encrypted token, the mark of a saved
        // authorization.
        val session = container.repository.sessionFlow.first { it.encryptedToken.isNotBlank() }
        // Null skips the whitelist call; an empty list still sends it, enabled with no worlds.
        // listOf("w1", "w2") gives "w1","w2" inside the brackets.
        if (worlds != null) {
            val list = worlds.joinToString(",") { "\"$it\"" }
            post("/_stub/whitelist", """{"device_id":"${session.deviceId}","enabled":true,"worlds":[$list]}""")
        }
        session
    }

    /** Runs the intent the app sent to start the online service through a real service instance. */
    fun runStartedService(): Intent {
        // Takes the queued start, so each call needs a start of its own.
        val intent = shadowOf(app).nextStartedService ?: error("no service was started")
        check(intent.component?.className == SealChatOnlineService::class.java.name) { "started $intent" }
        // One service instance across calls, created once; later starts go to its start command
        // with startId 1.
        val controller = service ?: Robolectric.buildService(SealChatOnlineService::class.java, intent).create()
            .also { service = it }
        controller.withIntent(intent).startCommand(0, 1)
        return intent
    }

    /** Sends a message event into the device's stream; returns the event id. */
    fun send(world: String = "w1", channel: String = "c1", body: String = "hello", extra: String = ""): String {
        val answer = post(
            "/_stub/events",
            """{"world":"$world","channel":"$channel","sender":"Alice","title":"General","body":"$body"$extra}""",
        )
        // single() throws unless the answer holds exactly one event.
        return answer["events"]!!.jsonArray.single().jsonObject["event_id"]!!.jsonPrimitive.content
    }

    /** The ack states the instance recorded for an event. */
    fun acks(eventId: String): List<String> =
        (get("/_stub/acks?event_id=$eventId")["acks"] as JsonArray).map { it.jsonObject["state"]!!.jsonPrimitive.content }

    fun openStreams(): Int = (get("/_stub/devices")["devices"] as JsonArray)
        .sumOf { it.jsonObject["open_streams"]!!.jsonPrimitive.content.toInt() }

    fun posted(): List<Notification> = shadowOf(notifications).allNotifications

    fun onlineText(): String? =
        shadowOf(notifications).getNotification(1001)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /** Waits (running the main looper) until [condition] holds. */
    fun await(what: String, timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // A condition that throws counts as not yet true.
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(50)
        }
        // The connection state shows where a wait stalled.
        fail("timed out waiting for $what (connection ${session().connectionState})")
    }

    fun get(path: String): JsonObject = http("GET", path, null)

    fun post(path: String, body: String): JsonObject = http("POST", path, body)

    private fun http(method: String, path: String, body: String?): JsonObject {
        val connection = URI(server.origin() + path).toURL().openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // HttpURLConnection throws on inputStream for an error status, so the body comes from
        // errorStream and goes into the failure message.
        val text = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)
            .use { it.readBytes().decodeToString() }
        check(connection.responseCode < 400) { "$method $path: HTTP ${connection.responseCode} $text" }
        return Json.parseToJsonElement(text).jsonObject
    }

    override fun close() {
        // The service and the stream connection are stopped before the server they use.
        service?.destroy()
        container.sseConnection.stop()
        server.stop()
    }
}
