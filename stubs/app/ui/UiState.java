/**
 * Stand-in: androidx.compose.foundation.lazy.LazyListState (.aar only) under the same-package name
 * the code uses; position = scrollPosition, tracker = the item animator (c = reset), layoutNode =
 * the remeasurement handle once a layout gives one. scroll runs the block with a ScrollScope of this
 * state.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.Remeasurement;

public final class UiState {
    public final D.E_2 position;
    public final ItemAnimator tracker = new ItemAnimator();
    public Remeasurement layoutNode;

    private final q.S_2 scrollScope = new q.S_2() {
    };

    public UiState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.position = new D.E_2(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    /** scroll(scrollPriority, block) */
    public final Object scroll(o.b0_2 priority, Function2 block, Continuation continuation) {
        return block.invoke(scrollScope, continuation);
    }

    /** The item placement animator; c = reset (drops the running item animations). */
    public static final class ItemAnimator {
        public final Map<Object, Object> animations = new LinkedHashMap<>();

        public final void c() {
            animations.clear();
        }
    }
}
