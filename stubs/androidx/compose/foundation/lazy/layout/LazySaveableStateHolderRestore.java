/** Stand-in: the restore lambda of LazySaveableStateHolder's Saver: { LazySaveableStateHolder(registry, restored) } (id = the class id it shares with other lambdas). */
package androidx.compose.foundation.lazy.layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

public final class LazySaveableStateHolderRestore extends Lambda implements Function1 {
    public final SaveableStateRegistry registry;
    public final int id;

    public LazySaveableStateHolderRestore(SaveableStateRegistry registry, int id) {
        super(1);
        this.registry = registry;
        this.id = id;
    }

    @Override
    public Object invoke(Object restored) {
        return new LazySaveableStateHolder(registry, (Map<?, ?>) restored);
    }
}
