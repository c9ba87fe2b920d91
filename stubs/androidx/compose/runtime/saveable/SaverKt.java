/** Stand-in: androidx.compose.runtime.saveable.SaverKt: Saver(save, restore) from a (SaverScope, value) function and a (saved) function, and autoSaver(), which saves and restores a value as it is. */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaverKt {
    private static final Saver AutoSaver = Saver((scope, value) -> value, saved -> saved);

    private SaverKt() {
    }

    public static Saver Saver(Function2 save, Function1 restore) {
        return new Saver() {
            @Override
            public Object save(SaverScope scope, Object value) {
                return save.invoke(scope, value);
            }

            @Override
            public Object restore(Object saved) {
                return restore.invoke(saved);
            }
        };
    }

    public static Saver autoSaver() {
        return AutoSaver;
    }
}
