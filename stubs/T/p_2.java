/**
 * Stand-in: androidx.compose.ui.MotionDurationScale (a CoroutineContext.Element) under its renamed
 * name; v = scaleFactor, j = fold, o = plus, t = get, z = minusKey. The real element members hand
 * on to the renamed ones.
 */
package T;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface p_2 extends CoroutineContext.Element {
    CoroutineContext.Key<p_2> KEY = new CoroutineContext.Key<p_2>() {
    };

    float v();

    Object j(Object initial, Function2 operation);

    CoroutineContext o(CoroutineContext context);

    CoroutineContext.Element t(CoroutineContext.Key key);

    CoroutineContext z(CoroutineContext.Key key);

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) j(initial, operation);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return o(context);
    }

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return (E) t(key);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return z(key);
    }
}
