/** Stand-in: R8 class-id-merged class under its renamed name; the only id built is 8, SaverKt.Saver(save, restore): save is a (SaverScope, value) function, restore a (saved) function. */
package A;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class z_2 implements Q.n_2 {
    public final int id;
    public final Object save;
    public final Object restore;

    public z_2(int id, Object save, Object restore) {
        this.id = id;
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object f(Q.b_2 scope, Object value) {
        return ((Function2) save).invoke(scope, value);
    }

    @Override
    public Object restore(Object saved) {
        return ((Function1) restore).invoke(saved);
    }
}
