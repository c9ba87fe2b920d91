package chat.seal.android

import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startShowsTheSetupPanelAndMakesTheChannels() {
        val app = AppFixture()
        assertTrue(app.activity.application is SealChatApplication)
        ScreenDriver.idle()
        val shown = app.screen.screen()
        assertTrue(shown, shown.contains("TextField \"\" hint=\"https://chat.example.com\""))
        assertTrue(shown, shown.contains("Text \"连接\""))
        assertTrue(shown, shown.contains("连接状态：已关闭"))

        val manager = app.application.getSystemService(NotificationManager::class.java)!!
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("sealchat_online")!!.importance)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("sealchat_messages_alerts")!!.importance)
        assertNotNull(manager.getNotificationChannel("sealchat_messages_silent"))
    }
}
