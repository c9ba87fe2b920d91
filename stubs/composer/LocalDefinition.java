/** Stand-in: adapter for androidx.compose.runtime.DynamicProvidableCompositionLocal (compositionLocalOf) under its renamed name; the real (final) class is built and kept in local. */
package composer;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;

import kotlin.jvm.functions.Function0;

public final class LocalDefinition {
    public final DynamicProvidableCompositionLocal<Object> local;

    public LocalDefinition(SnapshotMutationPolicy<Object> policy, Function0<?> defaultFactory) {
        this.local = new DynamicProvidableCompositionLocal<>(policy, (Function0<Object>) defaultFactory);
    }
}
