/*
 * Draws one text button whose click passes the stored url to callback through a
 * ConnectAnywayAction kept in the composition. Both kinds build that action the same way. They
 * differ in the replace-group key, the kind handed to ConnectAnywayAction, and whether the label
 * comes from ComposableCache or DialogLambdas. Any kind other than 0 takes the second branch.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

/**
 * The "仍然连接" button of the insecure HTTP dialog, which hands the pending address to the
 * callback when tapped. Kind picks the label and the group key (0 settings, 1 setup).
 */
public final class InstanceActionContent implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final String url;

    public InstanceActionContent(int kind, String url, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The body is skipped only when the low two bits of changed are 2 and the composer
                // allows skipping.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(1097818679);
                    // The two changed() calls are joined with a non-short-circuit |, so both run
                    // every time. Each call records its value in the slot table, and a || would
                    // skip the url call whenever callback changed, leaving the recorded values out
                    // of step.
                    boolean inputsChanged = composer.changed(this.callback) | composer.changed(this.url);
                    Object action = composer.rememberedValue();
                    // A new action is made when callback or url differs from the last composition,
                    // or when the slot is empty, so a click never sends an older address. With
                    // both inputs unchanged, the stored action is reused.
                    if (inputsChanged || action == Composer.Companion.getEmpty()) {
                        action = new ConnectAnywayAction(
                                0,
                                this.url,
                                this.callback
                        );
                        composer.updateRememberedValue(action);
                    }
                    Function0 connectAnyway = (Function0) action;
                    composer.endReplaceGroup();
                    // The button gets the action rather than the url, so the value sent on tap is
                    // the one the current action was built with.
                    ButtonKt.TextButton(
                            connectAnyway,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ComposableCache.CONNECT_ANYWAY_LABEL,
                            composer,
                            805306368,
                            510
                    );
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-726974245);
                    // Same rule as kind 0: both inputs are recorded, and a change in either
                    // rebuilds the action.
                    boolean inputsChanged2 = composer2.changed(this.callback) | composer2.changed(this.url);
                    Object action2 = composer2.rememberedValue();
                    if (inputsChanged2 || action2 == Composer.Companion.getEmpty()) {
                        action2 = new ConnectAnywayAction(
                                1,
                                this.url,
                                this.callback
                        );
                        composer2.updateRememberedValue(action2);
                    }
                    Function0 connectAnyway2 = (Function0) action2;
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton(
                            connectAnyway2,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            DialogLambdas.CONNECT_ANYWAY_LABEL,
                            composer2,
                            805306368,
                            510
                    );
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
