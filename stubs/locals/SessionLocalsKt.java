/** Stand-in: androidx.compose.runtime.saveable.SaveableStateRegistryKt (.aar only) under its renamed name; localSession = LocalSaveableStateRegistry, a real static composition local whose default is no registry. */
package locals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class SessionLocalsKt {
    public static final ProvidableCompositionLocal localSession = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private SessionLocalsKt() {
    }
}
