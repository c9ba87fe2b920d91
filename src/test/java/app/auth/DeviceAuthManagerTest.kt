package app.auth

import chat.seal.android.SealChatApplication
import app.session.SessionLayer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceAuthManagerTest {
    private val layer = SessionLayer(RuntimeEnvironment.getApplication() as SealChatApplication)

    @After
    fun stop() = layer.server.stop()

    private fun serverDeviceIds() =
        layer.get("/_stub/devices")["devices"]!!.jsonArray.map { it.jsonObject["device_id"]!!.jsonPrimitive.content }

    @Test
    fun webLoginWithPkceStoresTheDeviceTokenAndRefusesAWrongState() = runBlocking {
        layer.connect()
        val device = layer.descriptor()

        // This login's callback has its state replaced, so it must be refused with the
        // invalid-callback message.
        val wrong = layer.followAuthorizePage(layer.deviceAuth.startPkceLogin(device))
        val forged = wrong.replace(Regex("state=[^&]*"), "state=forged")
        val refused = runCatching { layer.deviceAuth.handleAuthCallback(forged, device) }.exceptionOrNull()
        assertEquals("授权回调无效", refused?.message)

        // A fresh login replaces the pending state that the refused attempt left behind.
        val authorizeUrl = layer.deviceAuth.startPkceLogin(device)
        // PKCE must use the S256 challenge method, not plain.
        assertEquals("S256", authorizeUrl.toHttpUrl().queryParameter("code_challenge_method"))
        assertTrue(layer.repository.pendingState() != null)
        val callback = layer.followAuthorizePage(authorizeUrl)
        val response = layer.deviceAuth.handleAuthCallback(callback, device)

        val session = layer.repository.sessionFlow.first()
        assertEquals(response.device.deviceId, session.deviceId)
        assertEquals(response.accessToken, layer.repository.bearerTokenValue())
        // The stored session holds the token only in encrypted form, and bearerTokenValue reads it
        // back in the clear.
        assertNotEquals(response.accessToken, session.encryptedToken)
        // A successful callback consumes the pending state, so the same callback cannot be used
        // twice.
        assertNull(layer.repository.pendingState())
        // Exactly one device is known to the server, so the forged callback registered none.
        assertEquals(listOf(session.deviceId), serverDeviceIds())
    }

    @Test
    fun automaticAndManualAuthorizationThenLogOut() = runBlocking {
        layer.connect()
        val device = layer.descriptor()
        val webToken = layer.webLogin()

        val automatic = layer.deviceAuth.authorizeAutomatically("Bearer $webToken", device)
        assertEquals(automatic.accessToken, layer.repository.bearerTokenValue())

        // A code containing a space is refused with the six-digit message.
        val refused = runCatching { layer.deviceAuth.authorizeManually("12 345", device) }.exceptionOrNull()
        assertEquals("授权码必须是 6 位数字", refused?.message)
        // A valid manual code can only come from the signed-in web account.
        val code = layer.post("/api/app-notify/v1/manual-codes", "{}", webToken)["code"]!!.jsonPrimitive.content
        val manual = layer.deviceAuth.authorizeManually(code, device)
        val session = layer.repository.sessionFlow.first()
        assertEquals(manual.accessToken, layer.repository.bearerTokenValue())
        assertEquals(manual.device.deviceId, session.deviceId)

        // Log out this device: removed on the server, then the stored data cleared.
        layer.apiClient.deleteGatewayDevice(session.deviceEndpoint.toHttpUrl(), layer.repository.bearerTokenValue()!!, session.deviceId)
        // The delete runs first because it needs the bearer token that clearing the store removes.
        layer.repository.edit { it.clear() }
        assertEquals(emptyList<String>(), serverDeviceIds())
        assertNull(layer.repository.bearerTokenValue())
        // A cleared store reads back as an empty session with an empty base URL.
        assertEquals("", layer.repository.sessionFlow.first().baseUrl)
    }
}
