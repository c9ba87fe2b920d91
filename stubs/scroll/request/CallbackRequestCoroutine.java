/** Stand-in: the parent child of Compose foundation's BringIntoViewResponderNode.bringIntoView, in the package the code reaches it in: hands the target rect on to the parent, here the view-level default parent (ScreenRectRequester), with the node's own coordinates. */
package scroll.request;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.DelegatableNodeKt;

public final class CallbackRequestCoroutine extends Lambda implements Function2 {
    public final ScrollRequester requester;
    public final TargetRectProvider callback;

    public CallbackRequestCoroutine(ScrollRequester requester, TargetRectProvider callback, Continuation completion) {
        super(2);
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        TargetRectProvider rect = callback;
        return new ScreenRectRequester(requester).bringIntoView(DelegatableNodeKt.requireLayoutCoordinates(requester), rect::invoke, null);
    }
}
