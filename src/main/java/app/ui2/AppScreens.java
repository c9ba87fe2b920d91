package app.ui2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.settings.ui.SettingsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;

/**
 * The app's screens around the web content.
 */
public final class AppScreens {
    private AppScreens() {
    }

    /**
     * The app's root screen: the UI state collected from the view model, the web content (the
     * page's bar colours go to the window; five taps in the top-right corner open the settings
     * while the settings button is hidden), and over everything the setup or web screen, the
     * settings and the debug panel with the enable-online dialog (DebugPanelContent kind 1).
     */
    public static void RootScreen(ChatViewModel viewModel, Function0 openMessageNotificationSettings, Function2 updateSystemBarColors,
                                  Function1 onEnableOnline, Composer composerArg, int changed) {
        // Paired with endRestartGroup; the scope returned there gets a restart lambda holding the
        // same arguments.
        Composer composer = composerArg.startRestartGroup(1425036391);
        androidx.compose.runtime.MutableState uiState = (androidx.compose.runtime.MutableState)
                androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.getUiStateFlow(), null, composer, 0, 1);
        // Each remembered value is created on first composition and kept across recompositions. A
        // distinct key per call keeps their slots apart.
        androidx.compose.runtime.MutableState showEnableDialog = (androidx.compose.runtime.MutableState) remember(composer, 1425037613, () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()));
        androidx.compose.runtime.MutableIntState statusColor = (androidx.compose.runtime.MutableIntState) remember(composer, 1425038502,
                () -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0));
        androidx.compose.runtime.MutableIntState navigationColor = (androidx.compose.runtime.MutableIntState) remember(composer, 1425039141,
                () -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0));
        androidx.compose.runtime.MutableLongState lastTap = (androidx.compose.runtime.MutableLongState) remember(composer, 1425039876,
                () -> androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L));
        androidx.compose.runtime.MutableIntState tapCount = (androidx.compose.runtime.MutableIntState) remember(composer, 1425040513,
                () -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0));
        androidx.compose.runtime.MutableState cornerTapped = (androidx.compose.runtime.MutableState) remember(composer, 1425041150, () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()));

        // uiState is read when the lambda runs, so each invocation sees the current state.
        Function2 webContent = (webComposer, webChanged) -> {
            AppUiState state = (AppUiState) uiState.getValue();
            // The corner is 72 dp in pixels at the system display density, e.g. 198 px at density
            // 2.75.
            float corner = 72 * android.content.res.Resources.getSystem().getDisplayMetrics().density;
            webui.WebScreenKt.WebViewScreen(SizeKt.FillWholeMaxSize, state.webUrl, state.session.authorizationEndpoint,
                    viewModel.getSessionState(),
                    () -> viewModel.onAccountCaptured(),
                    url -> viewModel.onAuthCallback((String) url),
                    code -> {
                        viewModel.onAuthPageError(((Number) code).intValue());
                        return Unit.INSTANCE;
                    },
                    url -> Unit.INSTANCE,
                    line -> {
                        viewModel.onAuthLog(String.valueOf(line));
                        return Unit.INSTANCE;
                    },
                    active -> Unit.INSTANCE,
                    new DualValueChange(updateSystemBarColors, statusColor, navigationColor),
                    new TapCountHandler(state.session.hideSettingsButton, corner, lastTap, tapCount, cornerTapped),
                    null, (Composer) webComposer, 0, 0);
            return Unit.INSTANCE;
        };
        composer.startReplaceGroup(1425042790);
        // Opening the settings runs in SideEffect, after this composition is applied, not during
        // composition.
        if ((Boolean) cornerTapped.getValue()) {
            androidx.compose.runtime.EffectsKt.SideEffect(() -> {
                // Cleared first so the next composition does not open the settings again.
                cornerTapped.setValue(Boolean.FALSE);
                viewModel.showSettings();
                return Unit.INSTANCE;
            }, composer, 0);
        }
        composer.endReplaceGroup();

        // Everything else on screen is composed through DebugPanelContent, which also receives
        // webContent.
        new DebugPanelContent(viewModel, webContent, uiState, openMessageNotificationSettings, showEnableDialog, onEnableOnline).invoke(composer, 0);

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SetupDialogLambda(viewModel, openMessageNotificationSettings, updateSystemBarColors, onEnableOnline, changed));
        }
    }

    /** remember { init() } in its own replace group. */
    private static Object remember(Composer composer, int key, kotlin.jvm.functions.Function0 init) {
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return value;
    }

    /**
     * The web screen's host (screens WEB and SETTINGS): the web content filling the screen, and over
     * it the "设置" button that opens the settings, unless the session hides it.
     */
    public static void WebHostScreen(AppUiState uiState, ChatViewModel viewModel, Function2 content, Composer composerArg, int changed) {
        Composer composer = composerArg.startRestartGroup(-1781625218);
        // Box(Modifier.fillMaxSize()) { content(); FilledTonalButton }
        SettingsScreen.startLayout(composer, BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false), SizeKt.FillWholeMaxSize);
        content.invoke(composer, 0);
        composer.startReplaceGroup(-1781624133);
        // Hidden by the "隐藏网页设置按钮" setting; the five-tap corner gesture still opens settings.
        if (!uiState.session.hideSettingsButton) {
            // The remembered onClick lives in its own group inside the condition, so hiding the
            // button drops it.
            composer.startReplaceGroup(-1781623907);
            // changedInstance rebuilds onClick when a different view model instance is passed, so
            // a click never reaches the old one.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (viewModelChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (kotlin.jvm.functions.Function0) () -> {
                    viewModel.showSettings();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceGroup();
            ButtonKt.FilledTonalButton((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, null, null, null, RootScreenLambdas.SETTINGS_LABEL,
                    composer, 805306368, 510);
        }
        composer.endReplaceGroup();
        // Closes the Box node opened by startLayout.
        composer.endNode();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContent(uiState, viewModel, content, changed, 0));
        }
    }
}
