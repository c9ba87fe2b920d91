package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class IntPairArrayFunction extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final IntPairArrayFunction INSTANCE = new IntPairArrayFunction(2);

    public IntPairArrayFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object v) {
        LazyListState state = (LazyListState) v;
        // Returns the first visible item's index and scroll offset as a two-element list, index
        // first, read from the state's scroll position.
        return CollectionsKt.listOf(new Integer[]{state.scrollPosition.index.getIntValue(), state.scrollPosition.scrollOffset.getIntValue()});
    }
}
