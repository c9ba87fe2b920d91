/** Stand-in: Compose foundation's LazySaveableStateHolder (.aar only) under its renamed name: the registry it wraps and the values saved for the lazy items; performSave gives them to be saved. */
package model;

import java.util.LinkedHashMap;
import java.util.Map;

import locals.SessionStore;

public final class SessionViewModel {
    public final SessionStore registry;
    public final Map<Object, Object> savedValues;

    public SessionViewModel(SessionStore registry, Map<?, ?> restoredValues) {
        this.registry = registry;
        this.savedValues = new LinkedHashMap<>(restoredValues);
    }

    public Map<Object, Object> performSave() {
        return new LinkedHashMap<>(savedValues);
    }
}
