/*
 * Draws pieces of an instance dialog chosen by kind, each keeping its handler in the composition
 * so the widget gets a stable object across recompositions. Kinds 0 and 1 cast target to
 * AppUiState and disable their widget while loading is true. Any other kind casts target to
 * Function0 and wraps it with state in a StateCallbackAction for a button labelled
 * OPEN_SYSTEM_SETTINGS_LABEL. What state holds also depends on kind: kind 0 hands it to a
 * BooleanStateSetter, while kind 1 reads its value as the field's String text. A target of the
 * wrong type throws ClassCastException when the lambda runs.
 */
package app.ui2;

import actions.StateCallbackAction;
import app.webview.ValueCallbackAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Composable content for the instance input widgets, chosen by kind. Kind 0 is the dismiss button,
 * kind 1 is the URL text field, and any other value is the confirm button. The target field is an
 * AppUiState for kinds 0 and 1, and a Function0 for any other kind.
 */
public final class InstanceInputContent implements Function2 {
    public final int kind;
    public final Object target;
    public final MutableState state;

    public InstanceInputContent(Object target, MutableState state, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(245413399);
                    Object action = composer.rememberedValue();
                    if (action == Composer.Companion.getEmpty()) {
                        // No input is passed to changed(), so the setter built on first
                        // composition stays in use for the life of this group.
                        action = new BooleanStateSetter(state, 2);
                        composer.updateRememberedValue(action);
                    }
                    // The TextButton below receives this remembered setter, so tapping it runs
                    // BooleanStateSetter variant 2 on state.
                    Function0 dismiss = (Function0) action;
                    composer.endReplaceGroup();
                    // The button is disabled while loading, which blocks a dismiss during an
                    // operation.
                    ButtonKt.TextButton(
                            dismiss,
                            null,
                            !((AppUiState) this.target).loading,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ComposableCache.ADD_CANCEL_LABEL,
                            composer,
                            805306374,
                            506
                    );
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Reading the value inside composition subscribes this content to it, so each
                    // edit recomposes the field with the new text.
                    String instanceUrl = (String) state.getValue();
                    // The test tag instance-input lets UI tests find the field.
                    Modifier fillMaxWidth = TestTagKt.testTag(
                            SizeKt.FillWholeMaxWidth,
                            "instance-input"
                    );
                    KeyboardOptions keyboardOptions = new KeyboardOptions(5, 123);
                    // As in kind 0, a true loading flag disables the field, so the address cannot
                    // be edited while an operation runs.
                    boolean enabled = !((AppUiState) this.target).loading;

                    composer2.startReplaceGroup(245387118);
                    Object action2 = composer2.rememberedValue();
                    if (action2 == Composer.Companion.getEmpty()) {
                        // ValueCallbackAction variant 2 is built around state and becomes
                        // onValueChange. Like the dismiss setter, it is made once and then reused.
                        action2 = new ValueCallbackAction(state, 2);
                        composer2.updateRememberedValue(action2);
                    }
                    Function1 onValueChange = (Function1) action2;
                    composer2.endReplaceGroup();

                    // The true after keyboardOptions is singleLine, which keeps the address on one
                    // line. The label and placeholder come from ComposableCache, and the unused
                    // slots are null, false or 0.
                    TextFieldKt.TextField(
                            instanceUrl,
                            onValueChange,
                            fillMaxWidth,
                            enabled,
                            false,
                            null,
                            ComposableCache.INSTANCE_ADDRESS_LABEL,
                            ComposableCache.INSTANCE_ADDRESS_PLACEHOLDER,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            keyboardOptions,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            null,
                            composer2,
                            14156208,
                            12779520,
                            0,
                            8224560
                    );
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(245429023);
                    // target is read as the action to run. A new action object, detected with
                    // changed(), rebuilds the StateCallbackAction, so the button never calls a
                    // stale one.
                    Function0 action3 = (Function0) this.target;
                    boolean changedAction = composer3.changed(action3);
                    Object action4 = composer3.rememberedValue();
                    if (changedAction || action4 == Composer.Companion.getEmpty()) {
                        action4 = new StateCallbackAction(4, action3, state);
                        composer3.updateRememberedValue(action4);
                    }
                    Function0 confirm = (Function0) action4;
                    composer3.endReplaceGroup();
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
                            ComposableCache.OPEN_SYSTEM_SETTINGS_LABEL,
                            composer3,
                            805306368,
                            510
                    );
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
