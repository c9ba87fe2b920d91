/** Stand-in: androidx.compose.runtime.saveable.SaverKt: Saver(save, restore) from a (SaverScope, value) function and a (saved) function, and autoSaver(), which saves and restores a value as it is. */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaverKt {
    private static final Saver AutoSaver = Saver((Function2<Object, Object, Object>) (scope, value) -> value, (Function1<Object, Object>) saved -> saved);

    private SaverKt() {
    }

    public static Saver Saver(Object save, Object restore) {
        return new Saver() {
            @Override
            public Object save(SaverScope scope, Object value) {
                return ((Function2) save).invoke(scope, value);
            }

            @Override
            public Object restore(Object saved) {
                return ((Function1) restore).invoke(saved);
            }
        };
    }

    public static Saver autoSaver() {
        return AutoSaver;
    }
}
