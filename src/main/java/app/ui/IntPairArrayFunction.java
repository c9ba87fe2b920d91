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
        LazyListState uiState = (LazyListState) v;
        // Returns the current width and height as a two-element list, width first, read from the
        // state's position holder.
        return CollectionsKt.listOf(new Integer[]{uiState.scrollPosition.index.getIntValue(), uiState.scrollPosition.scrollOffset.getIntValue()});
    }
}
