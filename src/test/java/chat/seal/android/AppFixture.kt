package chat.seal.android

import app.session.AuthApi
import app.session.InstanceRegistry
import app.session.StoredSession
import app.ui2.AppUiState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The app as the manifest starts it (Application, then MainActivity through its lifecycle), with an empty store. */
class AppFixture {
    val application = RuntimeEnvironment.getApplication() as SealChatApplication
    val store: AuthApi = application.container.authApi

    init {
        // The session store lives for the process; each test starts from an empty one.
        runBlocking { store.edit { it.clear() } }
    }

    val activity: MainActivity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    val screen by lazy { ScreenDriver(activity) }

    fun uiState(): AppUiState = activity.viewModel.uiStateFlow.value

    fun session(): StoredSession = runBlocking { store.sessionFlow.first() }

    fun instances(): InstanceRegistry = runBlocking { store.instances.first() }

    /** Waits (the main looper running) until the screen shows text; fails with the screen otherwise. */
    fun await(text: String, millis: Long = 30_000) {
        assertTrue("screen never showed \"$text\":\n" + screen.screen(), screen.waitFor(text, millis))
    }

    /** Waits until condition holds; fails otherwise. */
    fun awaitThat(what: String, millis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition()) {
            assertTrue("$what never happened:\n" + screen.screen(), System.currentTimeMillis() < end)
            ScreenDriver.idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Setup through the screen: the address typed, "连接", and for http "仍然连接"; ends on the web screen. */
    fun connect(origin: String) {
        screen.type(null, origin)
        screen.click("连接")
        if (origin.startsWith("http://")) {
            await("仍然连接")
            screen.click("仍然连接")
        }
        await("WebView")
    }
}

