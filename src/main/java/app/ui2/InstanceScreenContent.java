/*
 * Supplies the bodies of one Compose content lambda for the instance screen. Kind 0 draws the
 * button that submits a typed instance address; any other kind reads the current AppUiState and
 * wires a ChatViewModel into SettingsScreen through fifteen remembered handlers plus callback.
 * Each handler is made inside its own replace group, stored in the composition and rebuilt only
 * when its input changes, so recompositions pass the same objects down. For kind 0, target is an
 * AppUiState, urlState holds the typed String and callback is a Function1. For other kinds, target
 * is the ChatViewModel, urlState holds the AppUiState and callback is a Function0.
 */
package app.ui2;

import adapters.ValueMethodReference;
import app.settings.ui.SettingsScreen;
import app.webview.ActionLambda;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import lambdas.ActionMethodReference;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import scroll.measure.ViewModelCallback;
import kotlin.text.StringsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/**
 * One Compose content lambda for the instance screen, and kind picks the body. Kind 0 draws the
 * confirm button for adding an instance, and any other value draws the full settings screen. The
 * callback, state and target fields are read differently by each kind.
 */
public final class InstanceScreenContent implements Function2 {
    public final int kind;
    public final Object target;
    public final Function callback;
    public final MutableState urlState;
    public final MutableState state;

    public InstanceScreenContent(Object target, Function callback, MutableState urlState, MutableState state, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.urlState = urlState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        Function callback = this.callback;
        MutableState state = this.state;
        // The empty-slot marker is fetched once and compared by identity against each
        // rememberedValue result below.
        Object empty = Composer.Companion.getEmpty();

        // urlState is held as a read-only State, since both branches only read its value.
        State urlState = this.urlState;
        Object target = this.target;

        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The body is skipped only when the low two bits of changed are 2 and the composer
                // allows it; otherwise the button is drawn again.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The button is enabled only when the URL field is not blank and no load is
                    // running. This stops a second add while one is still in flight.
                    boolean enabled = !StringsKt.isBlank((String) urlState.getValue())
                            && !((AppUiState) target).loading;

                    // Tags the button with "confirm-add-instance" so the button can be found by that
                    // test tag.
                    Modifier modifier = TestTagKt.testTag(
                            Modifier.Companion,
                            "confirm-add-instance"
                    );

                    // This replace group holds only the ClickAction, so the slot read below is
                    // either that action or the empty marker.
                    composer.startReplaceGroup(245403535);
                    // Only callback is checked. state and urlState are not, so the stored
                    // ClickAction keeps the state objects it was first built with.
                    boolean changedCallback = composer.changed((Function1) callback);
                    Object action = composer.rememberedValue();
                    // The click action is rebuilt only when the callback changes or the slot is
                    // still empty. Otherwise the same instance is kept, so the button sees a stable
                    // lambda and can skip.
                    if (changedCallback || action == empty) {
                        // ClickAction receives urlState itself, not its current text, together
                        // with callback and state.
                        action = new ClickAction(
                                (Function1) callback,
                                state,
                                urlState,
                                0
                        );
                        composer.updateRememberedValue(action);
                    }
                    // The cast holds because this group's slot is written only with a ClickAction.
                    Function0 clickAction = (Function0) action;
                    composer.endReplaceGroup();

                    // Besides the label, this button passes the test-tagged modifier and the
                    // computed enabled flag.
                    ButtonKt.TextButton(
                            clickAction,
                            modifier,
                            enabled,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ComposableCache.ADD_LABEL,
                            composer,
                            805306416,
                            504
                    );
                }
                return unit;

            default:
                Composer composer2 = (Composer) composerArg;
                // Same skip rule as kind 0. Returning here leaves all the settings screen's slots
                // untouched.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }

                // Reading the value here subscribes this body to it, so each new AppUiState set on
                // urlState recomposes the settings screen. The cast expects an AppUiState, unlike
                // kind 0, where urlState holds text.
                AppUiState uiState = (AppUiState) urlState.getValue();

                // changedInstance compares target by identity, so each handler below is rebuilt
                // only for a different view model object or an empty slot. With the same view
                // model, every group returns its stored handler and SettingsScreen receives
                // unchanged lambdas. Each startReplaceGroup call gets its own number as the key
                // for that group.
                composer2.startReplaceGroup(-1120555191);
                boolean changedShowWeb = composer2.changedInstance(target);
                Object showWebAction = composer2.rememberedValue();
                // A true result from changedInstance also records the new target in the slot
                // table, so the next pass compares against it.
                if (changedShowWeb || showWebAction == empty) {
                    // The descriptor strings are JVM signatures: ()V takes nothing and returns
                    // nothing, (Z) takes a boolean, (Ljava/lang/String;) takes a String, and
                    // Lkotlinx/coroutines/Job; returns a Job. In this file, void methods go
                    // through ActionMethodReference with no argument or ValueMethodReference with
                    // one. Job-returning methods go through ViewModelAction with no argument or
                    // ViewModelCallback with one.
                    showWebAction = new ActionMethodReference(
                            0,
                            (ChatViewModel) target,
                            ChatViewModel.class,
                            "showWeb",
                            "showWeb()V",
                            0,
                            9
                    );
                    composer2.updateRememberedValue(showWebAction);
                }
                Function0 showWeb = (Function0) showWebAction;
                composer2.endReplaceGroup();

                composer2.startReplaceGroup(-1120553702);
                // Each group makes its own changedInstance call, so every group stores and
                // compares target separately. A new view model rebuilds all fifteen handlers in
                // the same pass.
                boolean changedToggleOnline = composer2.changedInstance(target);
                Object toggleOnlineAction = composer2.rememberedValue();
                if (changedToggleOnline || toggleOnlineAction == empty) {
                    // This is the only handler here that also captures state, yet only target is
                    // checked, so a new state object alone leaves the old ActionLambda in place.
                    toggleOnlineAction = new ActionLambda(
                            4,
                            (ChatViewModel) target,
                            state
                    );
                    composer2.updateRememberedValue(toggleOnlineAction);
                }
                // onToggleOnline is a Function1, so SettingsScreen passes it one argument.
                Function1 onToggleOnline = (Function1) toggleOnlineAction;
                composer2.endReplaceGroup();

                composer2.startReplaceGroup(-1120549780);
                boolean changedSetPrivacy = composer2.changedInstance(target);
                Object setPrivacyAction = composer2.rememberedValue();
                if (changedSetPrivacy || setPrivacyAction == empty) {
                    // setPrivacy takes a boolean and returns a Job, so it is wrapped as a
                    // one-argument ViewModelCallback and passed to SettingsScreen as a Function1.
                    setPrivacyAction = new ViewModelCallback(
                            1,
                            3,
                            ChatViewModel.class,
                            (ChatViewModel) target,
                            "setPrivacy",
                            "setPrivacy(Z)Lkotlinx/coroutines/Job;"
                    );
                    composer2.updateRememberedValue(setPrivacyAction);
                }
                Function1 setPrivacy = (Function1) setPrivacyAction;
                composer2.endReplaceGroup();

                composer2.startReplaceGroup(-1120549036);
                boolean changedAuthorize = composer2.changedInstance(target);
                Object authorizeAction = composer2.rememberedValue();
                if (changedAuthorize || authorizeAction == empty) {
                    // beginAuthorization and authorizeWithCode are separate handlers: the first
                    // takes nothing, and the second takes a String.
                    authorizeAction = new ViewModelAction(
                            0,
                            1,
                            ChatViewModel.class,
                            (ChatViewModel) target,
                            "beginAuthorization",
                            "beginAuthorization()Lkotlinx/coroutines/Job;"
                    );
                    composer2.updateRememberedValue(authorizeAction);
                }
                Function0 authorize = (Function0) authorizeAction;
                composer2.endReplaceGroup();

                composer2.startReplaceGroup(-1120548045);
                boolean changedAuthorizeCode = composer2.changedInstance(target);
                Object authorizeCodeAction = composer2.rememberedValue();
                if (changedAuthorizeCode || authorizeCodeAction == empty) {
                    authorizeCodeAction = new ViewModelCallback(
                            1,
                            4,
                            ChatViewModel.class,
                            (ChatViewModel) target,
                            "authorizeWithCode",
                            "authorizeWithCode(Ljava/lang/String;)Lkotlinx/coroutines/Job;"
                    );
                    composer2.updateRememberedValue(authorizeCodeAction);
                }
                Function1 authorizeWithCode = (Function1) authorizeCodeAction;
                composer2.endReplaceGroup();

                composer2.startReplaceGroup(-1120547092);
                boolean changedUnregister = composer2.changedInstance(target);
                Object unregisterAction = composer2.rememberedValue();
                if (changedUnregister || unregisterAction == empty) {
                    // unregister takes no argument and returns a Job, so it uses ViewModelAction
                    // like beginAuthorization.
                    unregisterAction = new ViewModelAction(
                            0,
                            2,
                            ChatViewModel.class,
                            (ChatViewModel) target,
                            "unregister",
                            "unregister()Lkotlinx/coroutines/Job;"
                    );
                    composer2.updateRememberedValue(unregisterAction);
                }
                Function0 unregister = (Function0) unregisterAction;
                composer2.endReplaceGroup();

                composer2.startReplaceGroup(-1120545584);
                // Here target is cast to ChatViewModel before the check; changedInstance still
                // compares the same object by identity.
                boolean changedAddInstance = composer2.changedInstance((ChatViewModel) target);
                Object addInstanceAction = composer2.rememberedValue();
                if (changedAddInstance || addInstanceAction == empty) {
                    // The two add handlers are StringInputHandler objects on the same view model,
                    // told apart only by variants 2 and 3. SettingsScreen receives variant 2 as
                    // addInstance and variant 3 as addInstanceInsecure, so each number must stay
                    // paired with its argument position.
                    addInstanceAction = new StringInputHandler((ChatViewModel) target, 2);
                    composer2.updateRememberedValue(addInstanceAction);
                }
                Function1 addInstance = (Function1) addInstanceAction;
                composer2.endReplaceGroup();

                composer2.startReplaceGroup(-1120544714);
                boolean changedAddInsecure = composer2.changedInstance((ChatViewModel) target);
                Object addInsecureAction = composer2.rememberedValue();
                if (changedAddInsecure || addInsecureAction == empty) {
                    addInsecureAction = new StringInputHandler((ChatViewModel) target, 3);
                    composer2.updateRememberedValue(addInsecureAction);
                }
                Function1 addInstanceInsecure = (Function1) addInsecureAction;
                composer2.endReplaceGroup();

                composer2.startReplaceGroup(-1120543668);
                boolean changedCancelHttp = composer2.changedInstance(target);
                Object cancelHttpAction = composer2.rememberedValue();
                if (changedCancelHttp || cancelHttpAction == empty) {
                    // cancelHttp, like showWeb and cancelDeleteInstance, is a void method with no
                    // argument and uses ActionMethodReference.
                    cancelHttpAction = new ActionMethodReference(
                            0,
                            (ChatViewModel) target,
                            ChatViewModel.class,
                            "cancelHttp",
                            "cancelHttp()V",
                            0,
                            11
                    );
                    composer2.updateRememberedValue(cancelHttpAction);
                }
                Function0 cancelHttp = (Function0) cancelHttpAction;
                composer2.endReplaceGroup();

                composer2.startReplaceGroup(-1120542160);
                boolean changedSwitchInstance = composer2.changedInstance(target);
                Object switchInstanceAction = composer2.rememberedValue();
                if (changedSwitchInstance || switchInstanceAction == empty) {
                    // switchInstance takes a String and returns a Job.
                    switchInstanceAction = new ViewModelCallback(
                            1,
                            1,
                            ChatViewModel.class,
                            (ChatViewModel) target,
                            "switchInstance",
                            "switchInstance(Ljava/lang/String;)Lkotlinx/coroutines/Job;"
                    );
                    composer2.updateRememberedValue(switchInstanceAction);
                }
                Function1 switchInstance = (Function1) switchInstanceAction;
                composer2.endReplaceGroup();

                composer2.startReplaceGroup(-1120541289);
                boolean changedRequestDeleteInstance = composer2.changedInstance(target);
                Object requestDeleteAction = composer2.rememberedValue();
                if (changedRequestDeleteInstance || requestDeleteAction == empty) {
                    // Deletion runs through three handlers. requestDeleteInstance takes a String
                    // and returns nothing, confirmDeleteInstance returns a Job, and
                    // cancelDeleteInstance returns nothing; all three go to SettingsScreen in that
                    // order.
                    requestDeleteAction = new ValueMethodReference(
                            1,
                            (ChatViewModel) target,
                            ChatViewModel.class,
                            "requestDeleteInstance",
                            "requestDeleteInstance(Ljava/lang/String;)V",
                            0,
                            6
                    );
                    composer2.updateRememberedValue(requestDeleteAction);
                }
                Function1 requestDeleteInstance = (Function1) requestDeleteAction;
                composer2.endReplaceGroup();

                composer2.startReplaceGroup(-1120539433);
                boolean changedConfirmDelete = composer2.changedInstance(target);
                Object confirmDeleteAction = composer2.rememberedValue();
                if (changedConfirmDelete || confirmDeleteAction == empty) {
                    confirmDeleteAction = new ViewModelAction(
                            0,
                            0,
                            ChatViewModel.class,
                            (ChatViewModel) target,
                            "confirmDeleteInstance",
                            "confirmDeleteInstance()Lkotlinx/coroutines/Job;"
                    );
                    composer2.updateRememberedValue(confirmDeleteAction);
                }
                Function0 confirmDeleteInstance = (Function0) confirmDeleteAction;
                composer2.endReplaceGroup();

                composer2.startReplaceGroup(-1120538346);
                boolean changedCancelDeleteInstance = composer2.changedInstance(target);
                Object cancelDeleteAction = composer2.rememberedValue();
                if (changedCancelDeleteInstance || cancelDeleteAction == empty) {
                    cancelDeleteAction = new ActionMethodReference(
                            0,
                            (ChatViewModel) target,
                            ChatViewModel.class,
                            "cancelDeleteInstance",
                            "cancelDeleteInstance()V",
                            0,
                            10
                    );
                    composer2.updateRememberedValue(cancelDeleteAction);
                }
                Function0 cancelDeleteInstance = (Function0) cancelDeleteAction;
                composer2.endReplaceGroup();

                composer2.startReplaceGroup(-1120537298);
                boolean changedSetDebugMode = composer2.changedInstance(target);
                Object setDebugAction = composer2.rememberedValue();
                if (changedSetDebugMode || setDebugAction == empty) {
                    // setDebugMode takes a boolean and returns nothing, so it uses
                    // ValueMethodReference. setHideSettingsButton, also boolean, returns a Job and
                    // uses ViewModelCallback.
                    setDebugAction = new ValueMethodReference(
                            1,
                            (ChatViewModel) target,
                            ChatViewModel.class,
                            "setDebugMode",
                            "setDebugMode(Z)V",
                            0,
                            7
                    );
                    composer2.updateRememberedValue(setDebugAction);
                }
                Function1 setDebugMode = (Function1) setDebugAction;
                composer2.endReplaceGroup();

                composer2.startReplaceGroup(-1120535721);
                boolean changedSetHideSettingsButton = composer2.changedInstance(target);
                Object setHideSettingsAction = composer2.rememberedValue();
                if (changedSetHideSettingsButton || setHideSettingsAction == empty) {
                    setHideSettingsAction = new ViewModelCallback(
                            1,
                            2,
                            ChatViewModel.class,
                            (ChatViewModel) target,
                            "setHideSettingsButton",
                            "setHideSettingsButton(Z)Lkotlinx/coroutines/Job;"
                    );
                    composer2.updateRememberedValue(setHideSettingsAction);
                }
                Function1 setHideSettingsButton = (Function1) setHideSettingsAction;
                composer2.endReplaceGroup();

                // The argument order must match the parameter list of SettingsScreen.SettingsScreen
                // exactly. Many of the parameters share a type, so a swap would still compile. The
                // callback is passed last, as the action that opens the notification settings.
                SettingsScreen.SettingsScreen(
                        uiState,
                        showWeb,
                        onToggleOnline,
                        setPrivacy,
                        authorize,
                        authorizeWithCode,
                        unregister,
                        addInstance,
                        addInstanceInsecure,
                        cancelHttp,
                        switchInstance,
                        requestDeleteInstance,
                        confirmDeleteInstance,
                        cancelDeleteInstance,
                        setDebugMode,
                        setHideSettingsButton,
                        (Function0) callback,
                        composer2,
                        0,
                        0
                );
                return unit;
        }
    }
}
