/** Stand-in: Compose ui-text's private NonNullValueClassSaver under its renamed name: a Saver whose save skips null values (save is a (SaverScope, value) function, restore a (saved) function). */
package y0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class y_2 implements Q.n_2 {
    public final Object save;
    public final Object restore;

    public y_2(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object f(Q.b_2 scope, Object value) {
        return value == null ? null : ((Function2) save).invoke(scope, value);
    }

    @Override
    public Object restore(Object saved) {
        return saved == null ? null : ((Function1) restore).invoke(saved);
    }
}
