/** Stand-in: the R8 class-id-merged content lambda (id 9) that LazySaveableStateHolderProvider (app.settings.ui.NetDebugHelper.DebugOverlay) composes with the holder and the modifier: the lazy layout's item content. That content is not in the code, so it emits nothing. */
package lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DebugContent extends Lambda implements Function2 {
    public final int id;
    public final Object holder;
    public final Object modifier;

    public DebugContent(int id, Object holder, Object modifier) {
        super(2);
        this.id = id;
        this.holder = holder;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
