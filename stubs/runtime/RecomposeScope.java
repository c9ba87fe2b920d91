/** Stand-in: adapter for androidx.compose.runtime.ScopeUpdateScope under its renamed name; the restart block (field updateScope, or set through updateScope()) is run with the composer adapter, never the runtime's own composer. */
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeScope implements ScopeUpdateScope {
    /** The restart block; read when the runtime restarts the scope. */
    public Function2 updateScope;

    public RecomposeScope(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            Function2 block = this.updateScope;
            if (block != null) {
                block.invoke(H.p_2.wrap(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        this.updateScope = block;
    }
}
