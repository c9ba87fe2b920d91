package app.session

import android.app.Application
import androidx.datastore.preferences.core.stringPreferencesKey
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionRepositoryTest {
    private val application: Application = RuntimeEnvironment.getApplication()

    /**
     * This is the default StoredSession with only the base URL and the token endpoint set.
     */
    private fun instance(baseUrl: String) = StoredSession().copy(baseUrl = baseUrl, tokenEndpoint = baseUrl + "token")

    @Test
    fun sessionAndInstancesSurviveANewRepositoryWithTheTokenEncrypted() = runBlocking {
        val first = SessionRepository(application)
        first.edit { it.clear() }
        first.updateInstance(InstanceUpdate(instance("https://a.example/"), true))
        first.updateInstance(InstanceUpdate(instance("https://b.example/"), true))
        // The token belongs to the current instance, b.
        first.dispatch(AuthorizedEntryUpdate(token = "device-token", deviceId = "dev_1", expiresAt = "2999-01-01T00:00:00Z", repository = first))
        first.updateSettingsFlag(SettingsFlagUpdate(2, true))

        // A second repository over the same application must read the persisted data, not state
        // held by the first.
        val second = SessionRepository(application)
        val session = second.sessionFlow.first()
        assertEquals("https://b.example/", session.baseUrl)
        assertEquals("dev_1", session.deviceId)
        assertEquals(true, session.hideSensitiveContent)
        assertEquals("device-token", second.bearerTokenValue())
        // The instances keep the order in which they were added.
        assertEquals(listOf("https://a.example/", "https://b.example/"), second.instances.first().entries.map { (it as StoredSession).baseUrl })
        var stored = ""
        // The raw "session" preference is read to show the token never appears there in plain
        // text.
        second.edit { stored = it[stringPreferencesKey("session")].orEmpty() }
        assertFalse(stored.contains("device-token"))

        // Switching keeps each instance's own authorization; deleting the current one moves on.
        assertEquals("", second.switchSession("https://a.example/").deviceId)
        assertEquals("dev_1", second.switchSession("https://b.example/").deviceId)
        assertEquals("https://a.example/", second.deleteInstance("https://b.example/")!!.baseUrl)
        // Deleting the last instance returns null and leaves an empty session.
        assertNull(second.deleteInstance("https://a.example/"))
        assertEquals("", second.sessionFlow.first().baseUrl)
    }
}
