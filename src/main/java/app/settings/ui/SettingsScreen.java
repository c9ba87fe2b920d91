package app.settings.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.startup.SettingsLambda;
import app.ui2.AppUiState;
import app.ui2.BooleanStateSetter;
import app.ui2.ComposableCache;
import app.ui2.InstanceActionContent;
import app.ui2.InstanceInputContent;
import app.ui2.InstanceScreenContent;
import app.ui2.SettingsListContent;
import app.ui2.SettingsPageContent;
import app.ui2.SettingsItemContent;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.node.ComposeUiNode;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import support.ComposeSupport;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

/**
 * The settings page over the web screen: a "返回" header, the settings list (SettingsListContent)
 * and its four dialogs (add an instance address, banner/notification help, insecure HTTP, delete
 * an instance).
 */
public final class SettingsScreen {
    private SettingsScreen() {
    }

    /**
     * Arguments in order: the UI state, then back (showWeb), the online toggle, setPrivacy,
     * beginAuthorization, authorizeWithCode, unregister, add an address, add an insecure address,
     * cancelHttp, switchInstance, requestDeleteInstance, confirmDeleteInstance,
     * cancelDeleteInstance, setDebugMode, setHideSettingsButton and open the notification settings.
     */
    public static void SettingsScreen(AppUiState state, Function0 onBack, Function1 onToggleOnline, Function1 setPrivacy,
                                      Function0 beginAuthorization, Function1 authorizeWithCode, Function0 unregister,
                                      Function1 addInstance, Function1 addInstanceInsecure, Function0 cancelHttp,
                                      Function1 switchInstance, Function1 requestDeleteInstance, Function0 confirmDeleteInstance,
                                      Function0 cancelDeleteInstance, Function1 setDebugMode, Function1 setHideSettingsButton,
                                      Function0 openNotificationSettings, Composer composer,
                                      int $changed, int $changed1) {
        // Paired with endRestartGroup at the end. Every group and node opened in between must be
        // closed, or the composer's slot table goes out of step.
        composer.startRestartGroup(-1183271027);
        // The page's own states: the address typed in the add dialog, whether the add and help
        // dialogs show, and the 6-digit code.
        MutableState urlText = rememberState(composer, 1046223711, "");
        MutableState showAdd = rememberState(composer, 1046225567, Boolean.FALSE);
        MutableState showHelp = rememberState(composer, 1046227391, Boolean.FALSE);
        MutableState codeText = rememberState(composer, 1046229215, "");

        // The back button and the list share one full-size column. startLayout opens its node and
        // the endNode call below closes it, so the dialogs further down sit outside the column.
        startLayout(composer, ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), composer, 0), SizeKt.FillWholeMaxSize);
        ButtonKt.TextButton(onBack, null, false, null, null, null, null, null, null, ComposableCache.BACK_LABEL, composer, 805306368, 510);
        // The list receives the same urlText, showAdd, showHelp and codeText objects that the
        // dialogs below read, so its writes reach them through shared state.
        SettingsListContent list = new SettingsListContent(state, switchInstance, requestDeleteInstance, urlText, showAdd,
                onToggleOnline, showHelp, setDebugMode, setPrivacy, setHideSettingsButton,
                beginAuthorization, authorizeWithCode, codeText, unregister);
        LazyDslKt.LazyColumn(SizeKt.FillWholeMaxWidth, list, composer, 6);
        composer.endNode();

        // Each dialog sits in its own replace group, so showing or hiding one does not shift the
        // slots of the groups after it.
        composer.startReplaceGroup(1046261204);
        if ((Boolean) showAdd.getValue()) {
            // Keyed on the showAdd state object, the same dismiss lambda is reused across
            // recompositions and rebuilt only if that object changes.
            Function0 dismiss = remember(composer, 1046263092, showAdd, () -> new BooleanStateSetter(showAdd, 0));
            AndroidAlertDialog_androidKt.AlertDialog(dismiss,
                    ComposableLambdaKt.rememberComposableLambda(-1330270785, true, new InstanceScreenContent(state, addInstance, urlText, showAdd, 0), composer, 54),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-1520151363, true, new InstanceInputContent(state, showAdd, 0), composer, 54),
                    null, ComposableCache.ADD_INSTANCE_TITLE,
                    ComposableLambdaKt.rememberComposableLambda(-1711023011, true, new InstanceInputContent(state, urlText, 1), composer, 54),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0);
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(1046290357);
        if ((Boolean) showHelp.getValue()) {
            // Same pattern as the add dialog, keyed on showHelp.
            Function0 dismiss = remember(composer, 1046292245, showHelp, () -> new BooleanStateSetter(showHelp, 0));
            AndroidAlertDialog_androidKt.AlertDialog(dismiss,
                    ComposableLambdaKt.rememberComposableLambda(1187713086, true, new InstanceInputContent(openNotificationSettings, showHelp, 2), composer, 54),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(996832158, true, new app.ui2.ActionButtonsContent(showHelp, 0), composer, 54),
                    null, ComposableCache.BANNER_HELP_TITLE, ComposableCache.BANNER_HELP_TEXT,
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0);
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(1046311797);
        // This dialog has no local flag. It shows exactly while the state holds a pending HTTP
        // address, and both dismissing it and its cancel button call cancelHttp.
        String httpUrl = state.pendingHttpUrl;
        if (httpUrl != null) {
            AndroidAlertDialog_androidKt.AlertDialog(cancelHttp,
                    ComposableLambdaKt.rememberComposableLambda(-1466430848, true, new InstanceActionContent(0, httpUrl, addInstanceInsecure), composer, 54),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-1657311616, true, textButton(cancelHttp, ComposableCache.HTTP_WARNING_CANCEL_LABEL), composer, 54),
                    null, ComposableCache.HTTP_WARNING_TITLE, ComposableCache.HTTP_WARNING_TEXT,
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0);
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(1046334645);
        // Shown while a delete is pending. A dismiss and the cancel button both call
        // cancelDeleteInstance; only the confirm button calls confirmDeleteInstance.
        String deleteUrl = state.pendingDeleteBaseUrl;
        if (deleteUrl != null) {
            AndroidAlertDialog_androidKt.AlertDialog(cancelDeleteInstance,
                    ComposableLambdaKt.rememberComposableLambda(-407290527, true, textButton(confirmDeleteInstance, ComposableCache.CONFIRM_DELETE_LABEL), composer, 54),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-598171295, true, textButton(cancelDeleteInstance, ComposableCache.CANCEL_DELETE_LABEL), composer, 54),
                    null, ComposableCache.DELETE_INSTANCE_TITLE,
                    ComposableLambdaKt.rememberComposableLambda(-789052063, true, new SettingsLambda(1, deleteUrl), composer, 54),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0);
        }
        composer.endReplaceGroup();

        // Null when no restart is needed. Otherwise the scope gets a restart lambda holding the
        // same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsPageContent(state, onBack, onToggleOnline, setPrivacy, beginAuthorization,
                    authorizeWithCode, unregister, addInstance, addInstanceInsecure, cancelHttp,
                    switchInstance, requestDeleteInstance, confirmDeleteInstance, cancelDeleteInstance,
                    setDebugMode, setHideSettingsButton, openNotificationSettings, $changed, $changed1));
        }
    }

    /** One settings row: the title and a switch showing checked that hands a flip to onCheckedChange. */
    public static void SettingsItem(String title, boolean checked, Function1 onCheckedChange,
                                    Composer composer, int $changed) {
        composer.startRestartGroup(-1964379263);
        // Children are centred vertically, so the switch lines up with a title of any height.
        startLayout(composer, RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48),
                SizeKt.FillWholeMaxWidth);
        // The weighted title takes the width the switch leaves, which keeps the switch at the
        // row's end.
        TextKt.Text(title, RowScopeInstance.INSTANCE.weight(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
        SwitchKt.Switch(checked, onCheckedChange, null, true, composer, 0);
        composer.endNode();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsItemContent(title, checked, onCheckedChange, $changed));
        }
    }

    /** A text button calling onClick with the given label lambda, as a dialog button slot. */
    private static Function2 textButton(Function0 onClick, ComposableLambdaImpl label) {
        return (Function2<Composer, Integer, Unit>) (c, changed) -> {
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, label, c, 805306368, 510);
            return Unit.INSTANCE;
        };
    }

    /** remember { mutableStateOf(initial) } in its own group. */
    static MutableState rememberState(Composer composer, int key, Object initial) {
        // Callers pass a distinct key per state, so each remembered value keeps its own slot.
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        // Composer.Empty marks a slot never written. The state is created on first composition
        // only, and later passes return the same object, so a different initial value then is
        // ignored.
        if (value == Composer.Companion.getEmpty()) {
            value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return (MutableState) value;
    }

    /** remember(input) { create() } in its own group. */
    private static Function0 remember(Composer composer, int key, Object input, java.util.function.Supplier<Function0> create) {
        composer.startReplaceGroup(key);
        // changed(input) runs on every pass, ahead of the empty check, because it keeps the input
        // in a slot of its own. Skipping it would misalign the slots that follow.
        boolean changed = composer.changed(input);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = create.get();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return (Function0) value;
    }

    /** Opens a Row or Column node (as the inlined layouts do) with the given policy and modifier; closed by endNode(). */
    public static void startLayout(Composer composer, Object policy, Modifier modifier) {
        // The key hash and composition locals are read before startReusableNode, while the
        // composer is still in the enclosing group.
        int keyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        // Leaves a node open; the caller must end it with composer.endNode() after adding the
        // children.
        composer.startReusableNode();
        // While inserting, a new node is created. On recomposition the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposeHelpers.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
        ComposeHelpers.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        // The compound key hash is applied on first insertion, and afterwards only when it differs
        // from the remembered one.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            ComposeSupport.applyCompoundKeyHash(keyHash, composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
        ComposeHelpers.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
    }
}
