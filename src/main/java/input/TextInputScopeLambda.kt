package input

import config.HandwritingSupport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.InputSessionHost

class ScopedTileLambda(
    @JvmField val tileHost: InputSessionHost,
    @JvmField val callback: RequestInitializer?,
    @JvmField val state: InputSessionState,
    @JvmField val provider: TextInputNode
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val obj = tileHost.view
        val viewAdapter = InputMethodHelper(obj)
        // The request is built once and shared by the initializer, the session state and the host.
        val scopedTileCopy = InputMethodRequest(tileHost.view, CoordinatesMapper(provider), viewAdapter)

        if (HandwritingSupport.isSupported) {
            // The handwriting observer is a child of this scope, so it is cancelled when input
            // ends.
            scope.launch(block = ObserveTileLambda(state, viewAdapter))
        }

        callback?.initialize(scopedTileCopy)
        state.currentRequest = scopedTileCopy
        // The finally clears currentRequest even when the session is cancelled, so a finished
        // request never stays visible.
        try {
            kotlinx.coroutines.suspendCancellableCoroutine<Nothing> { tileHost.startInput(scopedTileCopy, it) }
        } finally {
            state.currentRequest = null
        }
    }
}
