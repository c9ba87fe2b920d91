package app.device

import app.session.StoredSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object DeviceInfoProvider {
    /** The stored session as it is now. */
    suspend fun loadSession(sessionStore: Flow<StoredSession>): StoredSession = sessionStore.first()
}
