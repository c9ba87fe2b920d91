package chat.seal.android

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.InstanceServer

@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    /**
     * Port 0: a free port per test, so tests never share a server.
     */
    private val server = InstanceServer().start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun plainHttpAsksFirstThenStoresTheSessionAndShowsTheWebScreen() {
        val app = AppFixture()
        app.screen.type(null, server.origin())
        app.screen.click("连接")
        app.await("不安全的 HTTP 连接")
        // "取消" drops the address: nothing stored, still the setup screen.
        app.screen.click("取消")
        assertFalse(app.screen.screen(), app.screen.screen().contains("不安全的 HTTP 连接"))
        assertNull(app.uiState().pendingHttpUrl)
        assertEquals("", app.session().baseUrl)

        // No retyping: the field still holds the address after "取消".
        app.screen.click("连接")
        app.await("仍然连接")
        app.screen.click("仍然连接")
        app.await("WebView")
        val origin = server.origin().trimEnd('/') + "/"
        val session = app.session()
        assertEquals(origin, session.baseUrl)
        assertEquals(server.instanceId(), session.instanceId)
        // The stream endpoint is the stored origin plus a fixed path.
        assertEquals(origin + "api/app-notify/v1/stream", session.streamEndpoint)
        assertEquals(origin, app.instances().activeBaseUrl)
        assertEquals(1, app.instances().entries.size)
        assertEquals(origin, app.uiState().webUrl)
        assertTrue(app.screen.screen(), app.screen.screen().contains("WebView \"$origin\""))
    }

    @Test
    fun badAddressesShowTheirErrorInTheStatusPanel() {
        val app = AppFixture()
        // A linked map keeps the listed order, so each address is typed and checked in turn on the
        // same screen.
        val errors = linkedMapOf(
            // The URL parser (OkHttp's) reads only http and https, so another scheme is an invalid address.
            "ftp://chat.example.com" to "实例地址无效",
            "chat.example.com:99999" to "实例地址无效",
            "https://user:pw@chat.example.com" to "实例地址不能包含凭据",
            "https://chat.example.com/?a=1" to "实例地址不能包含查询或片段",
            "https://chat.example.com/#top" to "实例地址不能包含查询或片段",
            "https://chat.example.com/chat" to "实例地址必须是 Origin，不能包含路径",
        )
        for ((address, error) in errors) {
            app.screen.type(null, address)
            app.screen.click("连接")
            app.await(error)
            assertTrue(app.screen.screen(), app.screen.screen().contains("连接状态：已关闭"))
        }
        assertEquals("", app.session().baseUrl)
    }

    @Test
    fun unreachableServerShowsItsError() {
        val app = AppFixture()
        // Started and stopped at once: a real address with nothing listening on it.
        val gone = InstanceServer().start(0)
        val address = gone.origin()
        gone.stop()
        app.screen.type(null, address)
        app.screen.click("连接")
        app.await("仍然连接")
        app.screen.click("仍然连接")
        // Waits for loading to end too, so the error checked is the final one.
        app.awaitThat("an error") { app.uiState().error != null && !app.uiState().loading }
        assertTrue(app.screen.screen(), app.screen.screen().contains(app.uiState().error!!))
        assertTrue(app.screen.screen(), app.screen.screen().contains("连接状态：已关闭"))
        assertEquals("", app.session().baseUrl)
    }
}
