/*
 * Collects the session's stylus handwriting trigger when one exists and sends each emission to the
 * kind-0 branch of OnlineStateCollector. That branch starts stylus handwriting on the input
 * method's view on API 34 and later.
 */
package input

import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope

class HandwritingObserverLambda(
    @JvmField val state: InputSessionState,
    @JvmField val inputMethod: ComposeInputMethodManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits one frame before listening for handwriting requests
        withFrameMillis { }
        val trigger = state.stylusHandwritingTrigger()
        if (trigger != null) {
            trigger.collect(OnlineStateCollector(0, inputMethod))
        }
    }
}
