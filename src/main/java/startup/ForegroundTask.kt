package startup

import app.notification.control.OnlineServiceController
import chat.seal.android.SealChatApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs each time the app comes to the foreground: brings the online service back if the user left
 * online notifications on and it is no longer running.
 */
class ForegroundTask(private val application: SealChatApplication, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching discards any failure, so a failed resume leaves the foreground handling
        // running.
        runCatching { OnlineServiceController.resumeOnlineIfEnabled(application) }
    }
}
