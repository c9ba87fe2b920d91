package scroll.measure;

import T.p_2;
import kotlin.jvm.functions.Function2;

/**
 * This is a fixed context element whose v() value (the scale factor) is always 0. Its fold, plus, get and minus
 * operations use the shared helpers.
 */
public final class ZeroMotionDurationScale implements p_2 {
    public static final ZeroMotionDurationScale INSTANCE = new ZeroMotionDurationScale();

    @Override
    public final float v() {
        return 0.0F;
    }

    @Override
    public final Object j(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext o(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element t(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext z(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
