package chat.seal.android

import app.session.SessionRepository
import app.session.InstanceRegistry
import app.session.StoredSession
import app.ui2.AppUiState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import server.InstanceServer

/** The app as the manifest starts it (Application, then MainActivity through its lifecycle), with an empty store. */
class AppFixture {
    val application = RuntimeEnvironment.getApplication() as SealChatApplication
    /**
     * The application's container, so this is the same store the app reads for the whole process.
     */
    val store: SessionRepository = application.container.repository

    init {
        // The session store lives for the process; each test starts from an empty one.
        runBlocking { store.edit { it.clear() } }
    }

    /**
     * Lazy, so the activity is only built on first use, after init has emptied the store; the app
     * then starts on the setup screen.
     */
    val activity: MainActivity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    val screen by lazy { ScreenDriver(activity) }

    /**
     * Read as is, without idling; callers wait for the state they expect first.
     */
    fun uiState(): AppUiState = activity.viewModel.uiStateFlow.value

    fun session(): StoredSession = runBlocking { store.sessionFlow.first() }

    fun instances(): InstanceRegistry = runBlocking { store.instances.first() }

    /** Waits (the main looper running) until the screen shows text; fails with the screen otherwise. */
    fun await(text: String, millis: Long = 30_000) {
        assertTrue("screen never showed \"$text\":\n" + screen.screen(), screen.waitFor(text, millis))
    }

    /** Waits until condition holds; fails otherwise. */
    fun awaitThat(what: String, millis: Long = 30_000, condition: () -> Boolean) {
        // The condition is checked before the deadline, so one that already holds returns at once
        // even with millis 0.
        val end = System.currentTimeMillis() + millis
        while (!condition()) {
            assertTrue("$what never happened:\n" + screen.screen(), System.currentTimeMillis() < end)
            // Looper time moves posted and delayed UI work; the real sleep lets background threads
            // (network, store) progress.
            ScreenDriver.idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Setup through the screen: the address typed, "连接", and for http "仍然连接"; ends on the web screen. */
    fun connect(origin: String) {
        screen.type(null, origin)
        screen.click("连接")
        // Only plain http gets the insecure-connection dialog; https goes straight on.
        if (origin.startsWith("http://")) {
            await("仍然连接")
            screen.click("仍然连接")
        }
        await("WebView")
    }
}

/** A call to the stand-in server as its web app or a test sends it: JSON body (POST) or none (GET). */
fun InstanceServer.call(path: String, body: String? = null, bearer: String? = null): JsonObject {
    val request = Request.Builder().url(origin() + path)
    if (body != null) request.post(body.toRequestBody()).header("Content-Type", "application/json")
    if (bearer != null) request.header("Authorization", "Bearer $bearer")
    // The response is closed by use. A body that is not a JSON object fails the parse.
    return OkHttpClient().newCall(request.build()).execute().use { Json.parseToJsonElement(it.body.string()).jsonObject }
}

/** alice signed in on the instance's web app: her web token. */
fun InstanceServer.webToken(): String =
    call("/api/v1/login", """{"username":"alice","password":"secret"}""")["token"]!!.jsonPrimitive.content

/** The devices the server keeps (/_stub/devices). */
fun InstanceServer.devices(): List<JsonObject> = call("/_stub/devices")["devices"]!!.jsonArray.map { it.jsonObject }
