package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Zero-arity factory that creates a new LazyListState with the captured width and height on each call.
 */
public final class LayoutFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int width;
    public final int height;

    public LayoutFactory(int width, int height) {
        super(0);
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke() {
        return new LazyListState(this.width, this.height);
    }
}
