/** Stand-in: adapter for SnapshotStateKt.mutableStateOf, Updater.set and RecomposeScopeImplKt.updateChangedFlags under their merged renamed holder; hands on to the real runtime. */
package H;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    /** mutableStateOf(value, policy): the snapshot state Android makes (H.k0_2, a real SnapshotMutableStateImpl) */
    public static k0_2 I(Object value, SnapshotMutationPolicy<Object> policy) {
        return new k0_2(value, policy);
    }

    /** Updater.set(value, setter) */
    public static void P(Composer composer, Function2 setter, Object value) {
        runtime.ComposeHelpers.setNodeValue(composer, setter, value);
    }

    /** updateChangedFlags */
    public static int S(int flags) {
        return runtime.ComposeHelpers.updateChangedFlags(flags);
    }
}
