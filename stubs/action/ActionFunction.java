/** Stand-in: the R8 class-id-merged init lambda of LazySaveableStateHolderProvider (.aar only) under its renamed name (id 6): { LazySaveableStateHolder(registry, emptyMap()) }. */
package action;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import locals.SessionStore;
import model.SessionViewModel;

public final class ActionFunction extends Lambda implements Function0 {
    public final int id;
    public final Object registry;

    public ActionFunction(int id, Object registry) {
        super(0);
        this.id = id;
        this.registry = registry;
    }

    @Override
    public Object invoke() {
        return new SessionViewModel((SessionStore) registry, Collections.emptyMap());
    }
}
