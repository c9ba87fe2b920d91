/*
 * Composable content function with two modes set by its constructors. Kind 0 calls BackHandler
 * with the enabled flag and a Function0 block. Kind 1 calls renderContent with a ContentState and
 * the flag. In both modes, changedBits is ORed with 1 and passed through updateChangedFlags before
 * the call.
 */
package compose.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.activity.compose.BackHandlerKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import visuals.ContentState;

import widgets.WidgetsKt;

public final class ContentLambda extends Lambda
        implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final int changedBits;

    public ContentLambda(ContentState state, boolean enabled, int changed) {
        super(2);
        kind = 1;
        this.target = state;
        this.flag = enabled;
        this.changedBits = changed;
    }

    public ContentLambda(boolean enabled, Function0 block, int changed) {
        super(2);
        kind = 0;
        this.flag = enabled;
        this.target = block;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The second argument is unboxed but its value is not used.
        var composer = (Composer) first;
        ((Number) second).intValue();
        // Any kind other than 0 takes the renderContent path; the constructors only ever set 0 or
        // 1.
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                BackHandlerKt.BackHandler(flag, (Function0) target, composer, changed, 0);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                WidgetsKt.renderContent((ContentState) target, flag, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
