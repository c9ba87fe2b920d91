/*
 * Wraps a platform text input session in a coroutine scope and runs TextInputScopeLambda inside
 * it, so the handwriting observer launched there is cancelled together with the input session.
 */
package input

import kotlinx.coroutines.coroutineScope
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.platform.AndroidPlatformTextInputSession

class TextInputSessionLambda(
    @JvmField val callback: RequestInitializer?,
    @JvmField val state: InputSessionState,
    @JvmField val provider: TextFieldDecoratorModifierNode
) : suspend (AndroidPlatformTextInputSession) -> Nothing {
    override suspend fun invoke(session: AndroidPlatformTextInputSession): Nothing {
        coroutineScope(TextInputScopeLambda(session, callback, state, provider))
    }
}
