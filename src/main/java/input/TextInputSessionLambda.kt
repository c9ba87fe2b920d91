package input

import kotlinx.coroutines.coroutineScope
import ui.InputSessionHost

class TextInputSessionLambda(
    @JvmField val callback: RequestInitializer?,
    @JvmField val state: InputSessionState,
    @JvmField val provider: TextInputNode
) : suspend (InputSessionHost) -> Nothing {
    override suspend fun invoke(session: InputSessionHost): Nothing {
        // coroutineScope ties the launched children to this session and returns only when they all
        // complete.
        coroutineScope(TextInputScopeLambda(session, callback, state, provider))
    }
}
