/**
 * Stand-in: androidx.compose.foundation.lazy.LazyListState: scrollPosition, itemAnimator, and
 * remeasurement once a layout gives one. scroll runs the block with a ScrollScope of this state.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.ui.layout.Remeasurement;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LazyListState {
    public final LazyListScrollPosition scrollPosition;
    public final LazyListItemAnimator itemAnimator = new LazyListItemAnimator();
    public Remeasurement remeasurement;

    private final ScrollScope scrollScope = new ScrollScope() {
    };

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.scrollPosition = new LazyListScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    public final Object scroll(MutatePriority scrollPriority, Function2 block, Continuation continuation) {
        // Priority is ignored, unlike Compose, which cancels lower-priority scrolls.
        return block.invoke(scrollScope, continuation);
    }
}
