/** Stand-in: androidx.compose.foundation.lazy.layout.LazySaveableStateHolder: the registry it wraps and the values saved for the lazy items; performSave gives them to be saved. */
package androidx.compose.foundation.lazy.layout;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

public final class LazySaveableStateHolder {
    public final SaveableStateRegistry registry;
    public final Map<Object, Object> savedValues;

    public LazySaveableStateHolder(SaveableStateRegistry registry, Map<?, ?> restoredValues) {
        this.registry = registry;
        this.savedValues = new LinkedHashMap<>(restoredValues);
    }

    public Map<Object, Object> performSave() {
        return new LinkedHashMap<>(savedValues);
    }
}
