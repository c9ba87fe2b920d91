/** Stand-in: the structural equality policy (androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()) under its renamed holder. */
package H;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class X_2 {
    public static final SnapshotMutationPolicy<Object> f = SnapshotStateKt.structuralEqualityPolicy();

    private X_2() {
    }
}
