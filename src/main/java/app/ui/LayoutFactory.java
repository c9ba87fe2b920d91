package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Zero-arity factory that creates a new LazyListState with the captured first visible item index and
 * scroll offset on each call.
 */
public final class LayoutFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public LayoutFactory(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(0);
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    @Override
    public final Object invoke() {
        return new LazyListState(this.firstVisibleItemIndex, this.firstVisibleItemScrollOffset);
    }
}
