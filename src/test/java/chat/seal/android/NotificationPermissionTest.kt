package chat.seal.android

import android.Manifest
import android.content.pm.PackageManager
import chat.seal.android.notification.SealChatOnlineService
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import model.ConnectionState
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        app.screen.type(null, manualCode())
        app.screen.click("绑定")
        app.awaitThat("the device authorized") { app.session().encryptedToken.isNotBlank() && !app.uiState().manualAuthorizationInProgress }
        if (!app.screen.screen().contains("在线消息通知")) {
            app.screen.click("设置")
        }
        app.await("在线消息通知")
        return app
    }

    private fun manualCode(): String {
        val http = OkHttpClient()
        fun post(path: String, body: String, bearer: String?): String {
            val request = Request.Builder().url(server.origin() + path).post(body.toRequestBody())
                .header("Content-Type", "application/json")
            if (bearer != null) request.header("Authorization", "Bearer $bearer")
            return http.newCall(request.build()).execute().use { it.body.string() }
        }
        val token = Json.parseToJsonElement(post("/api/v1/login", """{"username":"alice","password":"secret"}""", null))
            .jsonObject["token"]!!.jsonPrimitive.content
        return Json.parseToJsonElement(post("/api/app-notify/v1/manual-codes", "{}", token)).jsonObject["code"]!!.jsonPrimitive.content
    }

    @Test
    fun grantedStartsOnline() {
        val app = authorizedApp()
        shadowOf(app.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.screen.toggle("在线消息通知")
        app.await("启用在线消息通知")
        app.screen.click("继续")
        val shadowApp = shadowOf(app.application)
        app.awaitThat("the online service started") {
            generateSequence { shadowApp.nextStartedService }.any { it.component?.className == SealChatOnlineService::class.java.name }
        }
        assertTrue(app.session().notificationEnabled)
    }

    @Test
    fun deniedIsRecorded() {
        val app = authorizedApp()
        app.screen.toggle("在线消息通知")
        app.await("启用在线消息通知")
        app.screen.click("继续")
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        app.awaitThat("the refusal recorded") { app.session().connectionState == ConnectionState.PERMISSION_DENIED }
        app.await("连接状态：通知权限被拒绝")
        assertEquals(false, app.session().notificationEnabled)
    }
}
