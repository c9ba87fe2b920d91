/** Stand-in: adapter for androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy() under its renamed holder (DEFAULT); read from the real runtime. */
package composer;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateSnapshot {
    public static final SnapshotMutationPolicy<Object> DEFAULT = SnapshotStateKt.structuralEqualityPolicy();

    private StateSnapshot() {
    }
}
