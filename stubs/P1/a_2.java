package P1;

import kotlin.jvm.functions.Function0;

/** Stand-in: adapter for kotlin.jvm.functions.Function0 under its renamed name (a = invoke); extends the real interface. */
public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
