/*
 * Renders one of two Compose layouts, chosen by kind, from a single Function2 that the composer
 * calls with itself and its change flags. The panel layout is an outer column. It holds a header
 * row with a drag handler and a collapse toggle, and below it, while the collapsed state is false,
 * a scrolling column of debug lines followed by a copy button. The root layout is a full-size
 * surface holding the settings content, plus an alert dialog while the dialog state is true. Each
 * layout node is opened with startReusableNode and must be closed by endNode in nesting order, and
 * each remembered value sits in its own replace group.
 */
package app.ui2;

import androidx.compose.foundation.layout.FillElement;
import app.notification.control.NotificationDebugState;
import app.notification.control.NotificationPermissionStatus;
import app.session.StoredSession;
import app.settings.ui.NetDebugHelper;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import runtime.ComposeHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import support.ComposeSupport;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollKt;

import java.util.ListIterator;

/**
 * Composable body with two layouts chosen by kind: 0 is the draggable debug panel, 1 is the
 * root surface with the optional enable-online dialog. The meaning of each Object field depends on which
 * constructor ran.
 */
public final class DebugPanelContent implements Function2 {
    /**
     * Selects the switch branch in invoke: 0 for the panel and any other value for the root
     * layout, although only 0 and 1 are ever assigned.
     */
    public final int kind;
    /**
     * Holds the StoredSession in kind 0 and the ChatViewModel in kind 1.
     */
    public final Object model;
    /**
     * Holds the NotificationDebugState in kind 0 and the web content Function2 in kind 1.
     */
    public final Object config;
    /**
     * Holds the NotificationPermissionStatus in kind 0 and the open-notification-settings
     * Function0 in kind 1.
     */
    public final Object details;
    /**
     * Holds the ClipboardManager in kind 0 and the enable-online Function1 in kind 1.
     */
    public final Object debugState;
    /**
     * Holds the collapsed flag in kind 0 and the show-dialog flag in kind 1; both branches read it
     * as a Boolean.
     */
    public final MutableState visibleState;
    /**
     * Holds the drag offset state in kind 0 and the UI state in kind 1.
     */
    public final MutableState firstState;

    /**
     * Builds kind 1. The fields take the view model, web content, open-notification-settings
     * action and enable-online callback, and the default branch casts them back in that same order.
     */
    public DebugPanelContent(ChatViewModel viewModel, Function2 webContent, MutableState uiState, Function0 openMessageNotificationSettings, MutableState showEnableDialog, Function1 onEnableOnline) {
        this.kind = 1;
        this.model = viewModel;
        this.config = webContent;
        this.firstState = uiState;
        this.details = openMessageNotificationSettings;
        this.visibleState = showEnableDialog;
        this.debugState = onEnableOnline;
    }

    /**
     * Builds kind 0. Offset and collapsed go into firstState and visibleState, and session, debug
     * state, permission status and clipboard fill the four Object fields in the order that case 0
     * casts them back.
     */
    public DebugPanelContent(MutableState offset, MutableState collapsed, StoredSession storedSession, NotificationDebugState notificationDebugState, NotificationPermissionStatus notificationPermissionStatus, ClipboardManager clipboardService) {
        this.kind = 0;
        this.firstState = offset;
        this.visibleState = collapsed;
        this.model = storedSession;
        this.config = notificationDebugState;
        this.details = notificationPermissionStatus;
        this.debugState = clipboardService;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Only the low two bits of the flags matter here. A value of 2 means the inputs
                // are unchanged, so the body is skipped only when the composer also reports that
                // it may skip.
                int skipFlags = ((Number) flags).intValue() & 3;
                Unit unitHolder = Unit.INSTANCE;
                if (skipFlags != 2 || !composer.getSkipping()) {
                    Modifier.Companion modifierRoot = Modifier.Companion;
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, composer, 0);
                    // The next block emits the outer column's layout node. A new node is created
                    // while inserting and the existing node is reused otherwise, then its measure
                    // policy, composition locals, key hash and modifier are set.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeHelpers.setNodeValue(composer, setMeasurePolicy, columnPolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeHelpers.setNodeValue(composer, setLocals, locals);
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from the current hash, so an unchanged hash costs no update on
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeSupport.applyCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeHelpers.setNodeValue(composer, setModifier, materialized);
                    FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                    composer.startReplaceGroup(-1653035447);
                    // The drag handler is remembered with no keys. The instance built on first
                    // composition, with the firstState of that call, stays in use afterwards.
                    Object dragHandler = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (dragHandler == empty) {
                        dragHandler = new DragHandler(this.firstState, null);
                        composer.updateRememberedValue(dragHandler);
                    }
                    Function2 dragBlock = (Function2) dragHandler;
                    composer.endReplaceGroup();
                    // The pointer input is keyed on Unit, which never changes, so the drag block
                    // is not restarted by recomposition.
                    Modifier dragModifier = SuspendingPointerInputFilterKt.pointerInput(fillWidth, unitHolder, dragBlock);
                    float horizontalPadding = 10;
                    float verticalPadding = 6;
                    // The header is padded by 10 at the start, 6 at the top, 4 at the end and 6 at
                    // the bottom.
                    Modifier headerModifier = PaddingKt.padding(dragModifier, horizontalPadding, verticalPadding, 4, verticalPadding);
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer, 54);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.setNodeValue(composer, setMeasurePolicy, rowPolicy);
                    ComposeHelpers.setNodeValue(composer, setLocals, rowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        ComposeSupport.applyCompoundKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeHelpers.setNodeValue(composer, setModifier, rowMaterialized);
                    TextKt.Text("调试模式（拖动此处）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getLabelSmall(), composer, 6, 0, 65534);
                    composer.startReplaceGroup(-1375577392);
                    // The toggle action is remembered once, built over the collapsed state held at
                    // first composition.
                    Object toggle = composer.rememberedValue();
                    MutableState collapsed = this.visibleState;
                    if (toggle == empty) {
                        toggle = new BooleanStateSetter(collapsed, 4);
                        composer.updateRememberedValue(toggle);
                    }
                    Function0 toggleAction = (Function0) toggle;
                    composer.endReplaceGroup();
                    // The toggle button's content lambda, ExpandToggleContent, is also given the
                    // collapsed state, so the label and the action work from the same flag.
                    ButtonKt.TextButton(toggleAction, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(456721826, true, new ExpandToggleContent(collapsed, 1), composer, 54), composer, 805306374, 510);
                    // This endNode closes the header row node. The next endNode closes the outer
                    // column.
                    composer.endNode();
                    composer.startReplaceGroup(-1653011497);
                    // Reading the state during composition subscribes this scope to it, so a
                    // change to the collapsed flag recomposes the panel and adds or removes the
                    // details column.
                    boolean isCollapsed = ((Boolean) collapsed.getValue()).booleanValue();
                    if (!isCollapsed) {
                        // The details column's height is capped at 380 and scrolls vertically, so
                        // a long list of lines cannot push the panel past that height.
                        Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.heightIn(PaddingKt.padding(modifierRoot, horizontalPadding, 0.0f, 2), 0.0f, 380, 1), ScrollKt.rememberScrollState(composer));
                        ColumnMeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(top, composer, 0);
                        int detailsKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.setNodeValue(composer, setMeasurePolicy, detailsPolicy);
                        ComposeHelpers.setNodeValue(composer, setLocals, detailsLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(detailsKeyHash))) {
                            ComposeSupport.applyCompoundKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
                        }
                        ComposeHelpers.setNodeValue(composer, setModifier, detailsMaterialized);
                        // Each debug line is emitted inside this replace group, so the changing
                        // number of Text calls stays contained in one group.
                        composer.startReplaceGroup(-1375563101);
                        NotificationPermissionStatus notificationPermissionStatus = (NotificationPermissionStatus) this.details;
                        StoredSession storedSession = (StoredSession) this.model;
                        NotificationDebugState notificationDebugState = (NotificationDebugState) this.config;
                        // One label is shown per line that buildDebugLines returns for the session and
                        // permission flags. An empty list yields no labels, but the copy button is
                        // still shown.
                        ListIterator listIterator = NetDebugHelper.buildDebugLines(storedSession, notificationDebugState, notificationPermissionStatus.runtimeGranted, notificationPermissionStatus.appNotificationsEnabled).listIterator(0);
                        while (true) {
                            ListIterator lines = (ListIterator) listIterator;
                            if (!lines.hasNext()) {
                                break;
                            }
                            TextKt.Text((String) lines.next(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getLabelSmall(), composer, 0, 0, 65534);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1375558357);
                        ClipboardManager clipboardService = (ClipboardManager) this.debugState;
                        // The checks are combined with a non-short-circuit or so that all four
                        // changed calls run every time and keep their slots in step. The copy
                        // action is rebuilt when any one of the four inputs differs.
                        boolean changed = composer.changedInstance(clipboardService) | composer.changedInstance(storedSession) | composer.changedInstance(notificationDebugState) | composer.changed(notificationPermissionStatus);
                        Object copyAction = composer.rememberedValue();
                        if (changed || copyAction == empty) {
                            copyAction = new SessionLogAction(clipboardService, storedSession, notificationDebugState, notificationPermissionStatus);
                            composer.updateRememberedValue(copyAction);
                        }
                        Function0 copy = (Function0) copyAction;
                        composer.endReplaceGroup();
                        // The copy button runs the remembered SessionLogAction, which is built
                        // from the clipboard, session, debug state and permission status.
                        ButtonKt.Button(copy, null, false, null, null, null, null, null, null, DebugPanelLambdas.COPY_LOG_LABEL, composer, 805306368, 510);
                        // Closes the details column node, which is opened only when the panel is
                        // not collapsed.
                        composer.endNode();
                    }
                    // Ends the group opened before the collapsed check, on both the collapsed and
                    // the expanded path.
                    composer.endReplaceGroup();
                    // Closes the outer column node, which balances the first startReusableNode.
                    composer.endNode();
                } else {
                    // When the inputs are unchanged, the previous output of this group is reused
                    // as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The surface fills the whole available size, and its content lambda receives
                    // the view model, the web content, the UI state, the open-settings action and
                    // the dialog state.
                    SurfaceKt.Surface(SizeKt.FillWholeMaxSize, null, 0L, 0L, 0.0f, ComposableLambdaKt.rememberComposableLambda(-981644056, true, new SettingsScreenContent((ChatViewModel) this.model, (Function2) this.config, this.firstState, (Function0) this.details, this.visibleState), composer2, 54), composer2, 12582918, 126);
                    MutableState showEnableDialog = this.visibleState;
                    // The dialog is composed only while the show-dialog state holds true. Reading
                    // it here recomposes this branch whenever the state changes.
                    if (((Boolean) showEnableDialog.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(-2137586657);
                        // The dismiss action is remembered once and built over the dialog state.
                        Object dismiss = composer2.rememberedValue();
                        if (dismiss == Composer.Companion.getEmpty()) {
                            dismiss = new BooleanStateSetter(showEnableDialog, 5);
                            composer2.updateRememberedValue(dismiss);
                        }
                        Function0 dismissAction = (Function0) dismiss;
                        composer2.endReplaceGroup();
                        // The confirm slot gets the enable-online callback, the view model and the
                        // dialog state. The dismiss slot gets only the dialog state, and the title
                        // and text are fixed lambdas.
                        AndroidAlertDialog_androidKt.AlertDialog(dismissAction, ComposableLambdaKt.rememberComposableLambda(-352034464, true, new PanelButtonContent((Function1) this.debugState, (ChatViewModel) this.model, showEnableDialog), composer2, 54), null, ComposableLambdaKt.rememberComposableLambda(-825270114, true, new ActionButtonsContent(showEnableDialog, 1), composer2, 54), null, RootScreenLambdas.ENABLE_ONLINE_TITLE, RootScreenLambdas.ENABLE_ONLINE_TEXT, null, 0L, 0L, 0L, 0L, 0.0f, null, composer2, 1772598, 0);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
