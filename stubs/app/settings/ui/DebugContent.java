/** Stand-in: the content lambda (id = the class id it shares with other lambdas) that NetDebugHelper.DebugOverlay, a LazySaveableStateHolderProvider, composes with the holder and the modifier: the lazy layout's item content. That content is not in the code, so it emits nothing. */
package app.settings.ui;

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
