package chat.seal.android.notification

import android.content.Intent
import app.session.SettingsFlagUpdate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** After a reboot online comes back only if it was on. */
@RunWith(RobolectricTestRunner::class)
class BootCompletedReceiverTest {
    private val fixture = OnlineFixture()

    @After
    fun tearDown() = fixture.close()

    private fun boot() {
        val receivers = shadowOf(fixture.app).getReceiversForIntent(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Only BootCompletedReceiver may answer the broadcast, so a pass cannot come from another
        // receiver.
        assertEquals(listOf(BootCompletedReceiver::class.java), receivers.map { it.javaClass })
        fixture.app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
    }

    @Test
    fun onlineResumesAfterBootWhenItWasOn() {
        fixture.authorize()
        runBlocking { fixture.container.repository.updateSettingsFlag(SettingsFlagUpdate(onlineEnabled = true)) }
        boot()
        // Peeks, so the queued start stays for the next line to take.
        fixture.await("the online service to start") { shadowOf(fixture.app).peekNextStartedService() != null }
        val intent = shadowOf(fixture.app).nextStartedService
        assertEquals(SealChatOnlineService::class.java.name, intent.component!!.className)
        assertEquals("chat.seal.android.action.ONLINE_START", intent.action)
    }

    @Test
    fun onlineStaysOffAfterBootWhenItWasOff() {
        fixture.authorize()
        boot()
        // An already true condition still idles the main looper once, delivering the broadcast;
        // the sleep gives background work time to start a service it must not.
        fixture.await("the broadcast to be delivered") { true }
        Thread.sleep(1000)
        assertNull(shadowOf(fixture.app).peekNextStartedService())
    }
}
