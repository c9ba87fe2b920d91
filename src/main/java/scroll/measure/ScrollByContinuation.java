/*
 * Resumption frame that lets RelativeScroller.scrollBy continue after a suspension. invokeSuspend
 * records the result and calls back into the same owner.
 */
package scroll.measure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.scrollcapture.RelativeScroller;

/**
 * This holds the suspended state of RelativeScroller.scrollBy.
 */
public final class ScrollByContinuation extends ContinuationImpl {
    public RelativeScroller scroller;
    public Object value;
    public final RelativeScroller owner;
    public int label;

    public ScrollByContinuation(RelativeScroller owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= 0x80000000;
        // scrollBy is re-entered on the same owner with this frame, so it continues from label.
        return owner.scrollBy(0.0F, this);
    }
}
