package chat.seal.android

import app.ui2.Screen
import chat.seal.android.notification.SealChatOnlineService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.InstanceServer

/** The instance list in the settings overlay: add, switch, delete, each through the screen. */
@RunWith(RobolectricTestRunner::class)
class InstancesTest {
    private val first = InstanceServer().start(0)
    private val second = InstanceServer().start(0)
    /**
     * origin() has no trailing slash; the store and UI keep one.
     */
    private val firstUrl = first.origin() + "/"
    private val secondUrl = second.origin() + "/"

    @After
    fun stop() {
        first.stop()
        second.stop()
    }

    /** Adds the second instance from the settings overlay ("添加地址", the address, "添加", "仍然连接"). */
    private fun AppFixture.addSecond() {
        screen.click("设置")
        await("添加地址")
        screen.click("添加地址")
        await("添加实例地址")
        screen.type("instance-input", second.origin())
        screen.click("添加")
        await("仍然连接")
        screen.click("仍然连接")
        // Both the store and the UI must have moved; either alone can still be in flight.
        awaitThat("the second instance current") { session().baseUrl == secondUrl && uiState().webUrl == secondUrl }
    }

    @Test
    fun addThenSwitchAndAFailedSwitchRestores() {
        val app = AppFixture()
        app.connect(first.origin())
        app.addSecond()
        // Entries keep the order they were added in.
        assertEquals(listOf(firstUrl, secondUrl), app.instances().entries.map { (it as app.session.StoredSession).baseUrl })
        assertEquals(second.instanceId(), app.session().instanceId)
        assertEquals(app.session().baseUrl, app.uiState().session.baseUrl)
        assertEquals(Screen.WEB, app.uiState().screen)
        app.await("WebView \"$secondUrl\"")

        // Switch back by tapping the first instance's row.
        app.screen.click("设置")
        app.await(firstUrl)
        // Tapping the row's text; the driver climbs to the nearest ancestor with a click listener.
        app.screen.click(firstUrl)
        app.awaitThat("the first instance current") { app.session().baseUrl == firstUrl && !app.uiState().instanceOperationLoading }
        assertEquals(firstUrl, app.instances().activeBaseUrl)
        assertEquals(firstUrl, app.uiState().webUrl)
        assertEquals(Screen.WEB, app.uiState().screen)
        app.await("WebView \"$firstUrl\"")

        // A switch that fails (the address is no longer stored) keeps the stored and the shown instance.
        app.activity.viewModel.switchInstance("https://gone.example/")
        app.awaitThat("the switch error") { app.uiState().error != null && !app.uiState().instanceOperationLoading }
        assertEquals(firstUrl, app.session().baseUrl)
        assertEquals(firstUrl, app.uiState().session.baseUrl)
        assertEquals(firstUrl, app.uiState().webUrl)
    }

    @Test
    fun deleteAsksFirstAndDeletingTheCurrentOneStopsOnline() {
        val app = AppFixture()
        app.connect(first.origin())
        app.addSecond()
        app.screen.click("设置")
        app.await(firstUrl)

        // "取消" keeps it.
        app.screen.clickNear(firstUrl, "删除")
        app.await("删除实例地址")
        app.screen.click("取消")
        assertNull(app.uiState().pendingDeleteBaseUrl)
        assertEquals(2, app.instances().entries.size)

        // Deleting another instance leaves the current one.
        app.screen.clickNear(firstUrl, "删除")
        app.await("删除实例地址")
        // click takes the last match in the tree, so the dialog's "删除" wins over the rows'
        // buttons.
        app.screen.click("删除")
        app.awaitThat("the first instance deleted") { app.instances().entries.size == 1 && !app.uiState().instanceOperationLoading }
        assertEquals(secondUrl, app.session().baseUrl)

        // Deleting the current (last) one stops the online service first and returns to setup.
        val shadowApp = shadowOf(app.application)
        // Each read removes one entry, so this empties the queue; the later check then sees only
        // what this delete stopped.
        while (shadowApp.nextStoppedService != null) {
            // drop what earlier steps stopped
        }
        app.screen.clickNear(secondUrl, "删除")
        app.await("删除实例地址")
        app.screen.click("删除")
        app.awaitThat("no instance left") { app.instances().entries.isEmpty() && !app.uiState().instanceOperationLoading }
        assertEquals(SealChatOnlineService::class.java.name, shadowApp.nextStoppedService.component!!.className)
        assertEquals("", app.session().baseUrl)
        app.await("连接状态")
        assertFalse(app.screen.screen(), app.screen.screen().contains("WebView"))
        // The hint of the empty address field shows the setup screen is back.
        assertTrue(app.screen.screen(), app.screen.screen().contains("hint=\"https://chat.example.com\""))
    }
}
