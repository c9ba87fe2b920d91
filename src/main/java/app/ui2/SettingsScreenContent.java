/*
 * Emits a full-size Box layout node by hand and fills it with up to three stacked layers chosen
 * from the current AppUiState. The base layer depends on the screen ordinal. An instance-settings
 * surface appears only on the SETTINGS screen, and a debug panel only when debug mode is on. The
 * node must be opened with startReusableNode before its children and closed with endNode after
 * them. The callbacks given to the connection panel are remembered per view-model instance.
 */
package app.ui2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.FillElement;
import app.settings.ui.ConnectionPanels;
import app.settings.ui.DebugPanels;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import support.ComposeSupport;
import androidx.compose.runtime.Composer;
import runtime.ComposeHelpers;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * 根界面内容：按当前页面显示连接设置或网页内容；处于设置页时覆盖显示实例设置，调试模式下显示调试面板。
 */
public final class SettingsScreenContent implements Function2 {
    public final ChatViewModel viewModel;
    public final Function2 content;
    /**
     * Holds the current AppUiState and is read several times below for the screen, the debug flag
     * and the session, so any change to it recomposes this content.
     */
    public final androidx.compose.runtime.MutableState uiState;
    /**
     * Only passed on to the settings layer's InstanceScreenContent.
     */
    public final Function0 openNotificationSettings;
    /**
     * Also passed on to InstanceScreenContent, together with openNotificationSettings.
     */
    public final androidx.compose.runtime.MutableState showEnableDialog;

    public SettingsScreenContent(ChatViewModel chatViewModel, Function2 content, androidx.compose.runtime.MutableState uiState, Function0 openNotificationSettings, androidx.compose.runtime.MutableState showEnableDialog) {
        this.viewModel = chatViewModel;
        this.content = content;
        this.uiState = uiState;
        this.openNotificationSettings = openNotificationSettings;
        this.showEnableDialog = showEnableDialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            Alignment alignment = Alignment.Companion.getTopStart();
            // Top-start alignment with propagateMinConstraints set to false. The same alignment is
            // used again later to place the debug panel.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            // Both the key hash and the local map are captured before the node starts, and both
            // are written into it below.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The fill-max-size modifier is materialized against this composer, so any composed
            // modifier resolves with the current locals.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node is created only when inserting (getInserting()) and reused otherwise; measure
            // policy, locals, key hash and modifier are then set in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the remembered hash differs, which
            // avoids an extra node update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeSupport.applyCompoundKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The screen ordinal is read once here, and the later SETTINGS test reads the state
            // again.
            int ordinal = ((AppUiState) this.uiState.getValue()).screen.ordinal();
            ChatViewModel chatViewModel = this.viewModel;
            // Ordinal 0 shows the connection panel and ordinals 1 and 2 show the web host screen;
            // any other screen closes its group and then throws.
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    composer.startReplaceGroup(-1329063741);
                    composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-1329056691);
                AppScreens.WebHostScreen((AppUiState) this.uiState.getValue(), chatViewModel, this.content, composer, 0);
                composer.endReplaceGroup();
            } else {
                // Each of the three callbacks sits in its own replace group, so every remembered
                // slot keeps a fixed position.
                composer.startReplaceGroup(-1329061979);
                AppUiState value = (AppUiState) this.uiState.getValue();
                composer.startReplaceGroup(-1329061199);
                // changedInstance compares by identity, so a new view-model object rebuilds the
                // callback while the same one reuses it.
                boolean changedFirst = composer.changedInstance(chatViewModel);
                Object firstCached = composer.rememberedValue();
                // Fetched once and used as the empty marker for all three cached slots.
                Object empty = Composer.Companion.getEmpty();
                if (changedFirst || firstCached == empty) {
                    // Kind 0 here and kind 1 below build the two ViewModelInputCallback variants
                    // that ConnectionPanel receives as its first and second callbacks.
                    firstCached = new ViewModelInputCallback(chatViewModel, 0);
                    composer.updateRememberedValue(firstCached);
                }
                Function1 firstCallback = (Function1) firstCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1329060329);
                boolean changedSecond = composer.changedInstance(chatViewModel);
                Object secondCached = composer.rememberedValue();
                if (changedSecond || secondCached == empty) {
                    secondCached = new ViewModelInputCallback(chatViewModel, 1);
                    composer.updateRememberedValue(secondCached);
                }
                Function1 secondCallback = (Function1) secondCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1329059283);
                boolean changedCancel = composer.changedInstance(chatViewModel);
                Object cancelCached = composer.rememberedValue();
                if (changedCancel || cancelCached == empty) {
                    // A bound reference to cancelHttp, so invoking it calls that method on this
                    // exact view-model instance.
                    cancelCached = new lambdas.ActionMethodReference(0, chatViewModel, ChatViewModel.class, "cancelHttp", "cancelHttp()V", 0, 8);
                    composer.updateRememberedValue(cancelCached);
                }
                Function0 cancelHttp = (Function0) cancelCached;
                composer.endReplaceGroup();
                ConnectionPanels.ConnectionPanel(value, firstCallback, secondCallback, cancelHttp, composer, 0);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-1329053052);
            // This test compares against the enum constant rather than the ordinal. The surface
            // comes after the base layer, so in a Box it covers that layer at full size.
            if (((AppUiState) this.uiState.getValue()).screen == Screen.SETTINGS) {
                // The settings body is InstanceScreenContent with kind 1, wrapped as a remembered
                // composable lambda so the Surface receives the same content wrapper across
                // recompositions.
                ComposableLambda settingsContent = ComposableLambdaKt.rememberComposableLambda(91526060, true, new InstanceScreenContent(chatViewModel, this.openNotificationSettings, this.uiState, this.showEnableDialog, 1), composer, 54);
                SurfaceKt.Surface(fillMaxSize, null, 0L, 0L, 0.0f, settingsContent, composer, 12582918, 126);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1329025184);
            // The debug panel is placed last, at the box's default alignment, so in debug mode
            // it draws above both layers.
            if (((AppUiState) uiState.getValue()).debugModeEnabled) {
                // boxScope.align uses the same top-start alignment as the box's measure policy.
                DebugPanels.DebugPanel(((AppUiState) uiState.getValue()).session, ((AppUiState) uiState.getValue()).notificationDebug, boxScope.align(alignment), composer, 0);
            }
            composer.endReplaceGroup();
            // This endNode closes the node opened by startReusableNode above; the replace groups
            // before it only open and close groups.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
