package chat.seal.android

import android.Manifest
import android.app.StatusBarManager
import android.content.ComponentName
import android.graphics.drawable.Icon
import android.content.pm.PackageManager
import chat.seal.android.notification.OnlineTileService
import chat.seal.android.notification.SealChatOnlineService
import java.util.concurrent.Executor
import java.util.function.Consumer
import kotlinx.serialization.json.jsonPrimitive
import model.ConnectionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowStatusBarManager
import server.InstanceServer

/**
 * Online notifications turned on in settings: the enable dialog's "继续" asks for the notification
 * permission through MainActivity's launcher; its result turns online on or records the refusal.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    private val server = InstanceServer().start(0)

    @After
    fun stop() = server.stop()

    /** Connected and this device bound with a code the server handed out ("6 位授权码", "绑定"). */
    private fun authorizedApp(): AppFixture {
        val app = AppFixture()
        app.connect(server.origin())
        app.screen.click("设置")
        app.await("绑定")
        // Not six digits: the field keeps only the digits and "绑定" stays disabled.
        app.screen.type(null, "12-45")
        // The field shows "1245" (the hyphen dropped), followed by the disabled "绑定" button.
        assertTrue(app.screen.screen(), Regex("""TextField "1245"\s+Button \(disabled\)\s+Text "绑定"""").containsMatchIn(app.screen.screen()))
        app.screen.type(null, manualCode())
        app.screen.click("绑定")
        app.awaitThat("the device authorized") { app.session().encryptedToken.isNotBlank() && !app.uiState().manualAuthorizationInProgress }
        // Binding may have closed the settings overlay, so it is reopened only when the switch
        // isn't shown.
        if (!app.screen.screen().contains("在线消息通知")) {
            app.screen.click("设置")
        }
        app.await("在线消息通知")
        app.screen.toggle("调试模式")
        app.await("授权：已授权")
        return app
    }

    private fun manualCode(): String =
        server.call("/api/app-notify/v1/manual-codes", "{}", server.webToken())["code"]!!.jsonPrimitive.content

    /** Records the app's requests to the status bar, which Robolectric's shadow doesn't keep. */
    @Implements(StatusBarManager::class)
    class StatusBarRequests : ShadowStatusBarManager() {
        @Implementation
        fun requestAddTileService(component: ComponentName, label: CharSequence, icon: Icon, executor: Executor, callback: Consumer<Int>) {
            // resId identifies the drawable, so the test can compare it with
            // R.drawable.ic_online_tile.
            requests += "add ${component.className} $label ${icon.resId}"
        }

        @Implementation
        fun requestTileServiceListeningState(component: ComponentName) {
            requests += "listen ${component.className}"
        }

        companion object {
            /**
             * Robolectric creates the shadow instances itself, so the record lives in the
             * companion where the test can reach it. It is static and outlives a single test.
             */
            val requests = mutableListOf<String>()
        }
    }

    @Test
    @Config(shadows = [StatusBarRequests::class])
    fun grantedStartsOnlineAndAddsTheTileUntilLogOut() {
        // The list is static, so requests from earlier tests in the same process are dropped
        // first.
        StatusBarRequests.requests.clear()
        val app = authorizedApp()
        // Granted before "继续", so the launcher's request comes back granted.
        shadowOf(app.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.screen.toggle("在线消息通知")
        app.await("启用在线消息通知")
        app.screen.click("继续")
        val shadowApp = shadowOf(app.application)
        app.awaitThat("the online service started") {
            // Drains the started-service queue until it is empty or the online service is found.
            generateSequence { shadowApp.nextStartedService }.any { it.component?.className == SealChatOnlineService::class.java.name }
        }
        assertTrue(app.session().notificationEnabled)
        val tile = OnlineTileService::class.java.name
        assertTrue(StatusBarRequests.requests.toString(),
            "add $tile ${app.activity.getString(R.string.tile_label)} ${R.drawable.ic_online_tile}" in StatusBarRequests.requests)

        // "注销当前设备": the device removed on the server, online stopped, the tile refreshed, the store cleared.
        StatusBarRequests.requests.clear()
        app.screen.click("注销当前设备")
        app.awaitThat("the store cleared") { app.session().baseUrl.isBlank() }
        assertEquals(emptyList<Any>(), server.devices())
        assertEquals(SealChatOnlineService::class.java.name, shadowApp.nextStoppedService.component?.className)
        assertTrue(StatusBarRequests.requests.toString(), "listen $tile" in StatusBarRequests.requests)
        assertEquals("", app.session().encryptedToken)
        assertTrue(app.instances().entries.isEmpty())
    }

    @Test
    fun deniedIsRecorded() {
        val app = authorizedApp()
        app.screen.toggle("在线消息通知")
        app.await("启用在线消息通知")
        app.screen.click("继续")
        // Nothing is granted here; the recorded request is answered by hand with a refusal.
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        app.awaitThat("the refusal recorded") { app.session().connectionState == ConnectionState.PERMISSION_DENIED }
        app.await("连接状态：通知权限被拒绝")
        assertEquals(false, app.session().notificationEnabled)
    }
}
