/*
 * Suspension frame for BringIntoViewRequestPriorityQueue.resolve, keeping its rectangle, array,
 * index, size and last result across resumptions.
 */
package scroll.request;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.ui.geometry.Rect;

public final class ScrollRequestContinuation extends ContinuationImpl {
    public Rect rect;
    public Object[] values;
    public int index;
    public int size;
    public Object result;
    public final BringIntoViewRequestPriorityQueue owner;
    public int label;

    public ScrollRequestContinuation(BringIntoViewRequestPriorityQueue owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // resolve is re-entered on the same queue with this frame after the result is stored and
        // the label is marked as resumed.
        return owner.resolve(null, this);
    }
}
