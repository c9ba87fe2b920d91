package P1;

import kotlin.jvm.functions.Function1;

/** Stand-in: adapter for kotlin.jvm.functions.Function1 under its renamed name (k = invoke); extends the real interface. */
public interface c_2 extends Function1 {
    Object k(Object p1);

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
