/** Stand-in: the init lambda that LazySaveableStateHolderProvider remembers: { LazySaveableStateHolder(registry, emptyMap()) } (id = the class id it shares with other lambdas). */
package androidx.compose.foundation.lazy.layout;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

public final class LazySaveableStateHolderInit extends Lambda implements Function0 {
    public final int id;
    public final SaveableStateRegistry registry;

    public LazySaveableStateHolderInit(int id, SaveableStateRegistry registry) {
        super(0);
        this.id = id;
        this.registry = registry;
    }

    @Override
    public Object invoke() {
        return new LazySaveableStateHolder(registry, Collections.emptyMap());
    }
}
