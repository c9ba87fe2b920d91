/** Stand-in: Compose foundation's legacy text-input adapter state (.aar only) under the same-package name the code uses: currentRequest = the request of the running session, stylusHandwritingTrigger = the flow that asks for stylus handwriting (one pending request kept). */
package input;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class InputSessionState {
    public InputMethodRequest currentRequest;
    private final MutableSharedFlow<Unit> handwritingTrigger = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_LATEST);

    public MutableSharedFlow<Unit> stylusHandwritingTrigger() {
        return handwritingTrigger;
    }
}
