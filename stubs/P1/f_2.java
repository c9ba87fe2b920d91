package P1;

import kotlin.jvm.functions.Function3;

/** Stand-in: adapter for kotlin.jvm.functions.Function3 under its renamed name (f = invoke); extends the real interface. */
public interface f_2 extends Function3 {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
