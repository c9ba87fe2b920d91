/** Stand-in: the save lambda of LazySaveableStateHolder's Saver: { holder.performSave() }. */
package androidx.compose.foundation.lazy.layout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LazySaveableStateHolderSave extends Lambda implements Function2 {
    public static final LazySaveableStateHolderSave INSTANCE = new LazySaveableStateHolderSave();

    private LazySaveableStateHolderSave() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object holder) {
        return ((LazySaveableStateHolder) holder).performSave();
    }
}
