package webui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.net.TokenHolder
import app.server.ServerCheck
import app.session.InstanceUpdate
import app.ui2.SetupScreen
import app.webview.SystemBarsBridge
import chat.seal.android.MainActivity
import chat.seal.android.SealChatApplication
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.DeviceDescriptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.InstanceServer

/** The web screen from the start (MainActivity) against the stand-in instance in the same process. */
@RunWith(RobolectricTestRunner::class)
class WebScreenFlowTest {
    private val server = InstanceServer().start(0)
    private val app = RuntimeEnvironment.getApplication() as SealChatApplication
    private lateinit var activity: MainActivity

    @After
    fun stop() = server.stop()

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
    }

    /** Stores the stand-in instance (as connecting does), starts the app and returns the web screen's WebView. */
    private fun startOnWebScreen(): WebView {
        runBlocking {
            val check = app.container.capabilityClient.resolve(TokenHolder.parseOrigin(server.origin()).url)
            app.container.storage.updateInstance(InstanceUpdate((check as ServerCheck.Known).session, true))
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await("the web page") { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        return webView()!!
    }

    private fun webView(): WebView? = views(activity.window.decorView).filterIsInstance<WebView>().firstOrNull()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup && view !is WebView) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun settingsButton(): View? = views(activity.window.decorView)
        .firstOrNull { it is TextView && it.text.toString() == "设置" && it.isShown }
        ?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.hasOnClickListeners() } }

    private fun screen() = activity.viewModel.uiStateFlow.value.screen

    @Test
    fun settingsButtonOpensSettingsAndTheCornerGestureStillDoesWhenItIsHidden() {
        val webView = startOnWebScreen()

        settingsButton()!!.performClick()
        await("the settings") { screen() == SetupScreen.SETTINGS }

        activity.viewModel.showWeb()
        activity.viewModel.setHideSettingsButton(true)
        await("the button hidden") { screen() == SetupScreen.WEB && settingsButton() == null }

        repeat(5) {
            val now = SystemClock.uptimeMillis()
            webView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, webView.width - 1f, 1f, 0))
        }
        await("the settings from the corner gesture") { screen() == SetupScreen.SETTINGS }
    }

    @Test
    fun notifyAuthCallbackInTheWebViewFinishesTheDeviceAuthorization() {
        val webView = startOnWebScreen()
        // A web login as WebAuthJob starts it when the instance has no automatic authorization.
        val authorizeUrl = runBlocking {
            app.container.deviceAuth.startPkceLogin(DeviceDescriptor(app.container.storage.getDeviceId(), "Test phone", "15", "zh-CN"))
        }

        // The user signs in on the instance's page; it redirects to the app's callback.
        val form = URI(authorizeUrl).rawQuery + "&username=alice&password=secret&decision=allow"
        val connection = URI(authorizeUrl.substringBefore('?')).toURL().openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        val callback = connection.getHeaderField("Location")
        assertTrue(callback, callback.startsWith("sealchat-app://notify-auth?code="))

        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, callback))

        await("the device token") { runBlocking { app.container.storage.sessionFlow.first() }.encryptedToken.isNotBlank() }
    }

    @Test
    fun pageColoursReachTheWindowBars() {
        val webView = startOnWebScreen()
        val bridge = shadowOf(webView).getJavascriptInterface("SealChatNativeSystemBars") as SystemBarsBridge

        bridge.update("#102030", "#f0f0f0")
        await("the bar colours") { activity.window.statusBarColor == 0xff102030.toInt() }

        assertEquals(0xfff0f0f0.toInt(), activity.window.navigationBarColor)
        val appearance = activity.window.insetsController!!.systemBarsAppearance
        assertEquals(0, appearance and android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        assertTrue(appearance and android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS != 0)
    }
}
