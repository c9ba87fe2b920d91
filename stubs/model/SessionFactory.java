/** Stand-in: the R8 class-id-merged restore lambda of LazySaveableStateHolder's Saver (.aar only) under its renamed name (id 1): { LazySaveableStateHolder(registry, restored) }. */
package model;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import locals.SessionStore;

public final class SessionFactory extends Lambda implements Function1 {
    public final SessionStore registry;
    public final int id;

    public SessionFactory(SessionStore registry, int id) {
        super(1);
        this.registry = registry;
        this.id = id;
    }

    @Override
    public Object invoke(Object restored) {
        return new SessionViewModel(registry, (Map<?, ?>) restored);
    }
}
