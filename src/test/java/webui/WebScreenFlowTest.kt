package webui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.net.UrlResolver
import app.server.ServerCheck
import app.session.InstanceUpdate
import app.ui2.Screen
import app.webview.CaptureBridge
import chat.seal.android.AppFixture
import chat.seal.android.devices
import chat.seal.android.webToken
import app.webview.SystemBarsBridge
import chat.seal.android.MainActivity
import chat.seal.android.SealChatApplication
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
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
    /**
     * Port 0 picks a free port; origin() reports the address actually bound.
     */
    private val server = InstanceServer().start(0)
    private val app = RuntimeEnvironment.getApplication() as SealChatApplication
    private lateinit var activity: MainActivity

    @After
    fun stop() = server.stop()

    private fun await(what: String, condition: () -> Boolean) {
        // Polls for up to 10 s, idling the main looper each round so posted UI work runs. A
        // condition that throws, for example before a view exists, counts as not met. The 50 ms
        // sleep gives background threads time to progress.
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
        // Resolves and stores the instance the way connecting does; anything other than a Known
        // result fails the cast.
        runBlocking {
            val check = app.container.capabilityClient.resolve(UrlResolver.parseOrigin(server.origin()).url)
            app.container.repository.updateInstance(InstanceUpdate((check as ServerCheck.Known).session, true))
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The page is up once the WebView has loaded some URL.
        await("the web page") { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        return webView()!!
    }

    private fun webView(): WebView? = views(activity.window.decorView).filterIsInstance<WebView>().firstOrNull()

    /**
     * Does not descend into a WebView, so only the app's own views are searched.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup && view !is WebView) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Finds the visible "设置" label and climbs to its first ancestor with a click listener, since
     * the label itself may not be clickable. Returns null when the button is hidden.
     */
    private fun settingsButton(): View? = views(activity.window.decorView)
        .firstOrNull { it is TextView && it.text.toString() == "设置" && it.isShown }
        ?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.hasOnClickListeners() } }

    private fun screen() = activity.viewModel.uiStateFlow.value.screen

    @Test
    fun settingsButtonOpensSettingsAndTheCornerGestureStillDoesWhenItIsHidden() {
        val webView = startOnWebScreen()

        settingsButton()!!.performClick()
        await("the settings") { screen() == Screen.SETTINGS }

        activity.viewModel.showWeb()
        activity.viewModel.setHideSettingsButton(true)
        await("the button hidden") { screen() == Screen.WEB && settingsButton() == null }

        // Each tap is a lone ACTION_UP at y = 1, so it lies in the top row; the five are sent back
        // to back.
        val fiveTaps = { x: Float ->
            repeat(5) {
                val now = SystemClock.uptimeMillis()
                webView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1f, 0))
            }
        }
        // Outside the top-right corner (here the top-left one) taps don't count.
        fiveTaps(1f)
        // Advances the clock 500 ms so anything the taps scheduled runs before the screen is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertEquals(Screen.WEB, screen())
        // width − 1 is the last pixel column, inside the top-right corner.
        fiveTaps(webView.width - 1f)
        await("the settings from the corner gesture") { screen() == Screen.SETTINGS }
    }

    /** Signs alice in on the instance's authorize page (the form it shows); the redirect to the app's callback. */
    private fun signIn(authorizeUrl: String): String {
        // Reuses the authorize query unchanged, including state, and adds the form fields the page
        // submits.
        val form = URI(authorizeUrl).rawQuery + "&username=alice&password=secret&decision=allow"
        val connection = URI(authorizeUrl.substringBefore('?')).toURL().openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header with the app's custom-scheme callback
        // can be read.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        return connection.getHeaderField("Location")
    }

    @Test
    fun reauthorizeWithWebLoginThenAutomaticallyWithTheCapturedAccount() {
        val fixture = AppFixture()
        fixture.connect(server.origin())
        activity = fixture.activity
        fixture.screen.click("设置")
        fixture.await("重新授权设备")
        fixture.screen.click("重新授权设备")
        // No device token yet: the PKCE authorize page loads in the web screen.
        await("the authorize page") { shadowOf(webView()!!).lastLoadedUrl.startsWith(server.origin() + "/api/app-notify/v1/authorize?") }
        val webView = webView()!!
        assertEquals(Screen.WEB, screen())
        val callback = signIn(shadowOf(webView).lastLoadedUrl)
        assertTrue(callback, callback.startsWith("sealchat-app://notify-auth?code="))

        // A callback with another state is refused: nothing stored, the error shown.
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(callback.replace(Regex("state=[^&]+"), "state=forged"))))
        fixture.screen.click("设置")
        fixture.await("授权回调无效")
        // A blank encrypted token means nothing was stored from the forged callback.
        assertEquals("", fixture.session().encryptedToken)

        // The page navigates to the real callback: the device token and id are stored, the web app is back.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, callback))
        await("the device token") { fixture.session().encryptedToken.isNotBlank() }
        val device = server.devices().single()
        // The stored device id must match the one device the instance registered.
        assertEquals(device["device_id"]!!.jsonPrimitive.content, fixture.session().deviceId)
        assertEquals("pkce", device["authorized_by"]!!.jsonPrimitive.content)
        await("the web app") { shadowOf(webView()!!).lastLoadedUrl == server.origin() + "/" && screen() == Screen.WEB }

        // The page's Authorization captured: re-authorizing uses the automatic endpoint, no login page.
        val token = fixture.session().encryptedToken
        (shadowOf(webView()!!).getJavascriptInterface(CaptureBridge.NAME) as CaptureBridge).capture("Bearer " + server.webToken())
        fixture.screen.click("设置")
        fixture.await("重新授权设备")
        fixture.screen.click("重新授权设备")
        await("the automatic authorization") { fixture.session().encryptedToken.let { it.isNotBlank() && it != token } }
        assertEquals("automatic", server.devices().single()["authorized_by"]!!.jsonPrimitive.content)
        // After re-authorizing, the web URL is back at the instance root.
        assertEquals(server.origin() + "/", fixture.uiState().webUrl)
    }

    @Test
    fun pageColoursReachTheWindowBars() {
        val webView = startOnWebScreen()
        val bridge = shadowOf(webView).getJavascriptInterface("SealChatNativeSystemBars") as SystemBarsBridge

        // A dark status colour and a light navigation colour: 0xff102030 is #102030 made opaque,
        // which leaves the light-status flag clear, while #f0f0f0 sets the light-navigation flag.
        bridge.update("#102030", "#f0f0f0")
        await("the bar colours") { activity.window.statusBarColor == 0xff102030.toInt() }

        assertEquals(0xfff0f0f0.toInt(), activity.window.navigationBarColor)
        val appearance = activity.window.insetsController!!.systemBarsAppearance
        assertEquals(0, appearance and android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        assertTrue(appearance and android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS != 0)
    }
}
