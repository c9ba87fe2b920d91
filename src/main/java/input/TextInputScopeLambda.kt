/*
 * Runs one platform text input session. It builds an input method manager and a legacy request for
 * the session's view, launches a handwriting observer in the same scope when supported, and lets
 * the callback configure the request. It then publishes the request on the shared state and
 * suspends in startInput until cancelled. The finally block clears currentRequest so the state
 * does not keep a request after its session ends.
 */
package input

import androidx.compose.foundation.text.handwriting.StylusHandwriting_androidKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.platform.AndroidPlatformTextInputSession

class TextInputScopeLambda(
    @JvmField val session: AndroidPlatformTextInputSession,
    @JvmField val callback: RequestInitializer?,
    @JvmField val state: InputSessionState,
    @JvmField val provider: TextFieldDecoratorModifierNode
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val inputMethod = ComposeInputMethodManager(session.view)
        val request = LegacyTextInputMethodRequest(session.view, CoordinatesMapper(provider), inputMethod)

        if (StylusHandwriting_androidKt.isStylusHandwritingSupported) {
            scope.launch(block = HandwritingObserverLambda(state, inputMethod))
        }

        callback?.initialize(request)
        // The request is published only after the callback has run, so readers of currentRequest
        // see a configured request.
        state.currentRequest = request
        try {
            kotlinx.coroutines.suspendCancellableCoroutine<Nothing> { session.startInput(request, it) }
        } finally {
            state.currentRequest = null
        }
    }
}
