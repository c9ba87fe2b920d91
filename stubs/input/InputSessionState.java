/** Stand-in: Compose foundation's legacy text-input adapter state (.aar only), in the package the code reaches it in: currentRequest = the request of the running session, stylusHandwritingTrigger = the flow that asks for stylus handwriting (one pending request kept). */
package input;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;

public final class InputSessionState {
    public LegacyTextInputMethodRequest currentRequest;
    private final MutableSharedFlow<Unit> handwritingTrigger = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_LATEST);

    public MutableSharedFlow<Unit> stylusHandwritingTrigger() {
        return handwritingTrigger;
    }
}
