package startup

import chat.seal.android.SealChatApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Runs once the application has built its container: loads the stored session, then marks the
 * application ready (SupplierAdapter mode 6: foreground and ready suppress the notifications of
 * the world open in the app).
 */
class InitTask(private val application: SealChatApplication, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ready is set only after the first session value arrives. If the flow never emits, the
        // app never becomes ready.
        application.container.repository.sessionFlow.first()
        application.ready = true
    }
}
