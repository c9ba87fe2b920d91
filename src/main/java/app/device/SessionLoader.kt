package app.device

import app.session.StoredSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object SessionLoader {
    /** The stored session as it is now. */
    suspend fun loadSession(sessionFlow: Flow<StoredSession>): StoredSession = sessionFlow.first()
}
