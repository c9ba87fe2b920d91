/*
 * Draws one text button whose variant is chosen by kind. Kind 0 builds BooleanStateSetter variant
 * 3 and any other kind builds variant 6, both around the same MutableState. The setter is kept in
 * the composition slot, so each recomposition hands TextButton the same Function0 instance, and
 * the click acts on the state this object was built with.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * The "取消" text buttons of the banner help dialog (kind 0) and the enable-online dialog (any other
 * kind). Each one closes its dialog by setting the shared state false through a BooleanStateSetter
 * variant.
 */
public final class ActionButtonsContent implements Function2 {
    public final int kind;
    public final MutableState state;

    public ActionButtonsContent(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports that it may skip. With changed 0 or 1, or a composer that
                // cannot skip, the button is drawn again.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(245436360);
                    Object action = composer.rememberedValue();
                    // An empty slot means this group is being composed for the first time. After
                    // that the stored setter is reused, since no input is checked with changed().
                    if (action == Composer.Companion.getEmpty()) {
                        action = new BooleanStateSetter(state, 3);
                        composer.updateRememberedValue(action);
                    }
                    Function0 cancel = (Function0) action;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(
                            cancel,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ComposableCache.BANNER_HELP_CANCEL_LABEL,
                            composer,
                            805306374,
                            510
                    );
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            // Any kind but 0 comes here, so kinds 1 and 7 both draw this button. Its own group
            // key, -138023298, keeps its slot apart from kind 0's.
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-138023298);
                    Object action2 = composer2.rememberedValue();
                    if (action2 == Composer.Companion.getEmpty()) {
                        action2 = new BooleanStateSetter(state, 6);
                        composer2.updateRememberedValue(action2);
                    }
                    Function0 confirm = (Function0) action2;
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton(
                            confirm,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            RootScreenLambdas.CANCEL_LABEL,
                            composer2,
                            805306374,
                            510
                    );
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
