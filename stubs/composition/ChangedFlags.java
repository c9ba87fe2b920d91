/** Stand-in: adapter for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags under its renamed name. */
package composition;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
