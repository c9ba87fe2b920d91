/** Stand-in: androidx.compose.foundation.lazy.LazyListScrollPosition under its renamed name; b, c = first visible item index and scroll offset (MutableIntState), d = last known first item key, i = update both (requestPosition). */
package D;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class E_2 {
    public final Object b;
    public final Object c;
    public Object d;

    public E_2(int index, int scrollOffset) {
        this.b = SnapshotIntStateKt.mutableIntStateOf(index);
        this.c = SnapshotIntStateKt.mutableIntStateOf(scrollOffset);
    }

    public final void i(int index, int scrollOffset) {
        ((MutableIntState) b).setIntValue(index);
        ((MutableIntState) c).setIntValue(scrollOffset);
    }
}
