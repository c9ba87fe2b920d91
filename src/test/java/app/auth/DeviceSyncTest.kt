package app.auth

import chat.seal.android.SealChatApplication
import app.session.SessionLayer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceSyncTest {
    private val layer = SessionLayer(RuntimeEnvironment.getApplication() as SealChatApplication)

    @After
    fun stop() = layer.server.stop()

    @Test
    fun deviceInfoSyncsTheWorldWhitelistAndTheContextMovesTheStreamCursor() = runBlocking {
        layer.connect()
        layer.deviceAuth.authorizeAutomatically("Bearer " + layer.webLogin(), layer.descriptor())
        val deviceId = layer.repository.sessionFlow.first().deviceId
        // The whitelist entry " w1" carries a leading space, and the synced list must come back
        // trimmed.
        layer.post("/_stub/whitelist", """{"device_id":"$deviceId","enabled":true,"worlds":[" w1","w2"]}""", null)

        // syncDeviceInfo reports success as true.
        assertTrue(layer.deviceSync.syncDeviceInfo())
        val synced = layer.repository.sessionFlow.first()
        assertEquals(true, synced.worldWhitelistEnabled)
        assertEquals(listOf("w1", "w2"), synced.worldWhitelistIds)

        // This is the first event on a fresh server, so its sequence is 1, and the context sync
        // stores it as the stream cursor.
        val sent = layer.post("/_stub/events", """{"world":"w1","channel":"c1","sender":"bob","title":"t","body":"hi"}""", null)
        val eventId = sent["events"]!!.jsonArray[0].jsonObject["event_id"]!!.jsonPrimitive.content
        assertTrue(layer.deviceSync.syncContext("w1"))
        val context = layer.repository.sessionFlow.first()
        assertEquals("w1", context.activeWorldId)
        assertEquals(eventId, context.lastEventId)
        assertEquals(1L, context.lastSequence)
    }
}
