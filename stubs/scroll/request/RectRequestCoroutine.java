/** Stand-in: the responder child of Compose foundation's BringIntoViewResponderNode.bringIntoView, in the package the code reaches it in: asks the node's responder (when it has one) to bring the target rect (computeTargetRect of the request) into view. */
package scroll.request;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.relocation.BringIntoViewResponder;
import androidx.compose.ui.node.NodeCoordinator;

public final class RectRequestCoroutine extends Lambda implements Function2 {
    public final ScrollRequester requester;
    public final NodeCoordinator coordinates;
    public final Function0 rectProvider;

    public RectRequestCoroutine(ScrollRequester requester, NodeCoordinator coordinates, Function0 rectProvider, Continuation completion) {
        super(2);
        this.requester = requester;
        this.coordinates = coordinates;
        this.rectProvider = rectProvider;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        BringIntoViewResponder responder = requester.responder;
        if (responder == null) {
            return Unit.INSTANCE;
        }
        return responder.bringChildIntoView(new TargetRectProvider(requester, coordinates, rectProvider), (Continuation) continuation);
    }
}
