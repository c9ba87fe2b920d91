/*
 * Single shared coroutine context element reporting a motion scale factor of 0, which Compose
 * animation code reads as finishing animations at once.
 */
package scroll.measure;

import androidx.compose.ui.MotionDurationScale;
import kotlin.jvm.functions.Function2;

/**
 * This is a fixed context element whose scale factor is always 0. Its fold, plus, get and minus
 * operations use the shared helpers.
 */
public final class ZeroMotionDurationScale implements MotionDurationScale {
    public static final ZeroMotionDurationScale INSTANCE = new ZeroMotionDurationScale();

    @Override
    public final float getScaleFactor() {
        return 0.0F;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // As a lone element, folding applies operation exactly once, with this.
        return operation.invoke(initial, this);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        // Combining follows the standard context rules, so an element with the same key in context
        // replaces this one.
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        // Returns this when key is its MotionDurationScale key, and null otherwise.
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
