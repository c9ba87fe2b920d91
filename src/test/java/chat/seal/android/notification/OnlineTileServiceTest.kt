package chat.seal.android.notification

import android.content.Intent
import android.service.quicksettings.Tile
import app.session.SettingsFlagUpdate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Quick Settings tile shows the online state of the stored session and toggles it. */
@RunWith(RobolectricTestRunner::class)
class OnlineTileServiceTest {
    private val fixture = OnlineFixture()
    /**
     * Created directly rather than bound by the system; the tests call its listening and click
     * callbacks by hand.
     */
    private val tileService = Robolectric.buildService(OnlineTileService::class.java).create().get()

    @After
    fun tearDown() = fixture.close()

    /**
     * The tile updates asynchronously after onStartListening, hence the wait. The label is the
     * same in every state.
     */
    private fun showsState(state: Int) {
        tileService.onStartListening()
        fixture.await("tile state $state") { tileService.qsTile.state == state }
        assertEquals("在线通知", tileService.qsTile.label.toString())
    }

    @Test
    fun tileShowsTheOnlineStateOfTheStoredSession() {
        // No stored session gives UNAVAILABLE; authorized with online off gives INACTIVE; the
        // online flag on gives ACTIVE.
        showsState(Tile.STATE_UNAVAILABLE)
        fixture.authorize()
        showsState(Tile.STATE_INACTIVE)
        runBlocking { fixture.container.repository.updateSettingsFlag(SettingsFlagUpdate(onlineEnabled = true)) }
        showsState(Tile.STATE_ACTIVE)
    }

    @Test
    fun tileClickTurnsOnlineOnAndOff() {
        fixture.authorize()
        tileService.onClick()
        // A click only records the service start, so the test polls for it before taking it.
        fixture.await("the online service to start") { shadowOf(fixture.app).peekNextStartedService() != null }
        assertEquals(SealChatOnlineService::class.java.name, shadowOf(fixture.app).nextStartedService.component!!.className)
        assertTrue(fixture.session().notificationEnabled)
        fixture.await("the active tile") { tileService.qsTile.state == Tile.STATE_ACTIVE }

        tileService.onClick()
        var stopped: Intent? = null
        // nextStoppedService removes the intent it returns, so it is kept inside the wait instead
        // of being read a second time.
        fixture.await("the online service to stop") { shadowOf(fixture.app).nextStoppedService?.also { stopped = it } != null }
        assertEquals(SealChatOnlineService::class.java.name, stopped!!.component!!.className)
        assertFalse(fixture.session().notificationEnabled)
        fixture.await("the inactive tile") { tileService.qsTile.state == Tile.STATE_INACTIVE }
    }
}
