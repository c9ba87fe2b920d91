/** Stand-in: androidx.compose.foundation.lazy.LazyListScrollPosition; index and scrollOffset = the first visible item's index and scroll offset, lastKnownFirstItemKey, requestPositionAndForgetLastKnownKey updates both. */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class LazyListScrollPosition {
    public final MutableIntState index;
    public final MutableIntState scrollOffset;
    public Object lastKnownFirstItemKey;

    public LazyListScrollPosition(int index, int scrollOffset) {
        this.index = SnapshotIntStateKt.mutableIntStateOf(index);
        this.scrollOffset = SnapshotIntStateKt.mutableIntStateOf(scrollOffset);
    }

    public final void requestPositionAndForgetLastKnownKey(int index, int scrollOffset) {
        // lastKnownFirstItemKey is kept here; Compose clears it.
        this.index.setIntValue(index);
        this.scrollOffset.setIntValue(scrollOffset);
    }
}
