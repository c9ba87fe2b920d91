package chat.seal.android

import android.app.NotificationManager
import app.session.copy
import app.ui2.Screen
import chat.seal.android.notification.OnlineFixture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startShowsTheSetupPanelAndMakesTheChannels() {
        val app = AppFixture()
        assertTrue(app.activity.application is SealChatApplication)
        // Runs the main looper so work posted during setup is on the screen before it is read.
        ScreenDriver.idle()
        val shown = app.screen.screen()
        assertTrue(shown, shown.contains("TextField \"\" hint=\"https://chat.example.com\""))
        assertTrue(shown, shown.contains("Text \"连接\""))
        assertTrue(shown, shown.contains("连接状态：已关闭"))

        val manager = app.application.getSystemService(NotificationManager::class.java)!!
        // Message alerts must be high importance and the online channel low; the silent channel is
        // only checked to exist.
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("sealchat_online")!!.importance)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("sealchat_messages_alerts")!!.importance)
        assertNotNull(manager.getNotificationChannel("sealchat_messages_silent"))
    }

    @Test
    fun aStoredSessionIsRefreshedFromTheInstanceAndItsExpiredTokenSentToReauthorization() = OnlineFixture().use { fixture ->
        fixture.authorize()
        // Stored earlier: online on, a heartbeat the instance has changed since, a token that has expired.
        runBlocking { fixture.container.repository.dispatch { it.copy(notificationEnabled = true, heartbeatSeconds = 5, tokenExpiresAt = "2020-01-01T00:00:00Z") } }

        // Built only after the stored session is written, so the start sees the stored heartbeat
        // of 5 against the fixture's default of 45 served by the instance.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fixture.await("the capability refreshed") { fixture.session().heartbeatSeconds == 45L }
        val ui = activity.viewModel.uiStateFlow
        // StateCheckJob: the token no longer holds, so the device is authorized again, which needs the web account.
        fixture.await("the re-authorization") { ui.value.error == "未获取到当前账号登录凭据，请先登录并等待页面加载完成" }
        assertEquals(Screen.WEB, ui.value.screen)
        // The web screen points at the instance's origin with a trailing slash.
        assertEquals(fixture.server.origin() + "/", ui.value.webUrl)
    }
}
