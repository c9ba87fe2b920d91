/** Stand-in: the restart lambda of NetDebugHelper.DebugOverlay: composes it again with the same modifier and the changed bits, forced. */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class DebugOverlayUpdate extends Lambda implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int id;

    public DebugOverlayUpdate(Modifier modifier, int changed, int id) {
        super(2);
        this.modifier = modifier;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        NetDebugHelper.DebugOverlay(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
