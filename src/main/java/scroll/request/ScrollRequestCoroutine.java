/*
 * Body that ScrollRequester.bringIntoView runs inside coroutineScope. It starts two sibling
 * coroutines on that scope, one for the rectangle request and one for the callback. Because
 * coroutineScope waits for its children, the bring-into-view call completes only after both
 * finish. invoke and create copy the captured requester, coordinates, provider and callback into a
 * fresh instance per call.
 */
package scroll.request;

import coroutines.CoroutineUtilsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.node.NodeCoordinator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ScrollRequester requester;
    public final NodeCoordinator coordinates;
    public final Function0 rectProvider;
    public final TargetRectProvider callback;

    public ScrollRequestCoroutine(ScrollRequester requester, NodeCoordinator coordinates, Function0 rectProvider, TargetRectProvider callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.requester = requester;
        this.coordinates = coordinates;
        this.rectProvider = rectProvider;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope)scope;
        // A fresh copy per invocation leaves the scope field of this shared instance untouched.
        return ((ScrollRequestCoroutine)this.create(coroutineScope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        ScrollRequestCoroutine coroutine = new ScrollRequestCoroutine(this.requester, this.coordinates, this.rectProvider, this.callback, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope)this.scope;
        CoroutineUtilsKt.launch(scope, null, null, new RectRequestCoroutine(this.requester, this.coordinates, this.rectProvider, null), 3);
        // Both launches return immediately, so the two requests run concurrently. The second Job
        // is returned as the lambda's result.
        return CoroutineUtilsKt.launch(scope, null, null, new CallbackRequestCoroutine(this.requester, this.callback, null), 3);
    }
}
