package P1;

import kotlin.jvm.functions.Function2;

/** Stand-in: adapter for kotlin.jvm.functions.Function2 under its renamed name (i = invoke); extends the real interface. */
public interface e_2 extends Function2 {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
