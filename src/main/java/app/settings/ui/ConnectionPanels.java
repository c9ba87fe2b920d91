package app.settings.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.MutableState;

import app.ui2.AppUiState;
import app.ui2.ConnectionStatusPanel;
import app.ui2.DialogLambdas;
import app.ui2.InstanceActionContent;
import app.ui2.EmptyTextStateFactory;
import app.ui2.SetupDialogLambda;
import app.ui2.ValueForwarder;
import app.webview.ValueCallbackAction;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.text.KeyboardOptions;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextFieldKt;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

/**
 * The setup screen, shown while no instance is connected.
 */
public final class ConnectionPanels {
    /** The receiver the status panel (a settings list item) is drawn with here. */
    private static final LazyItemScope STATUS_SCOPE = new LazyItemScope() {
    };

    private ConnectionPanels() {
    }

    /**
     * The instance address field, the "连接" button (a spinner while connecting) and the
     * connection status with the last error. A plain http:// address is held in
     * uiState.pendingHttpUrl until the warning dialog is answered: "仍然连接" connects anyway
     * (onConnectInsecure), "取消" drops it (cancelHttp).
     */
    public static void ConnectionPanel(AppUiState uiState, Function1 onConnect, Function1 onConnectInsecure, Function0 cancelHttp, Composer composerArg, int changed) {
        // The restart group lets Compose rerun just this function, with the arguments passed to
        // updateScope at the end.
        Composer composer = composerArg.startRestartGroup(-1529311442);
        composer.startReplaceGroup(-1529310875);
        Object remembered = composer.rememberedValue();
        // Remembered with no keys, so the typed address survives recomposition at this position.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new EmptyTextStateFactory().invoke();
            composer.updateRememberedValue(remembered);
        }
        MutableState address = (MutableState) remembered;
        composer.endReplaceGroup();

        // Column(Modifier.fillMaxSize().padding(24.dp))
        SettingsScreen.startLayout(composer, ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), composer, 0),
                PaddingKt.padding(SizeKt.FillWholeMaxSize, 24, 24, 0));

        String text = (String) address.getValue();
        boolean loading = uiState.loading;
        composer.startReplaceGroup(-1529305871);
        Object onValueChange = composer.rememberedValue();
        if (onValueChange == Composer.Companion.getEmpty()) {
            // Needs no key: address is the same state object for the whole composition.
            onValueChange = new ValueCallbackAction(address, 3);
            composer.updateRememberedValue(onValueChange);
        }
        composer.endReplaceGroup();
        // The field is disabled while a connection is in progress.
        TextFieldKt.TextField(text, (Function1) onValueChange, SizeKt.FillWholeMaxWidth, !loading, false, null,
                DialogLambdas.ADDRESS_LABEL, DialogLambdas.ADDRESS_PLACEHOLDER, null, null, null, null, null, false, null,
                new KeyboardOptions(5, 123), null, true, 0, 0, null, null, null, composer, 14156208, 12779520, 0, 8224560);
        SpacerKt.Spacer(composer, SizeKt.height(Modifier.Companion, 12));

        composer.startReplaceGroup(-1529302113);
        // Rebuilt when onConnect changes, so a click never calls an older callback.
        boolean callbackChanged = composer.changed(onConnect);
        Object onClick = composer.rememberedValue();
        if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = new ValueForwarder(onConnect, address, 0);
            composer.updateRememberedValue(onClick);
        }
        composer.endReplaceGroup();
        // Enabled only while not loading and with a non-blank address.
        ButtonKt.Button((Function0) onClick, SizeKt.FillWholeMaxWidth, !loading && !StringsKt.isBlank(text), null, null, null, null, null, null,
                ComposableLambdaKt.rememberComposableLambda(-1529299467, true, new ConnectionStatusPanel(uiState, 1), composer, 54), composer, 805306416, 504);
        SpacerKt.Spacer(composer, SizeKt.height(Modifier.Companion, 16));
        new ConnectionStatusPanel(uiState, 0).invoke(STATUS_SCOPE, composer, 0);
        // Closes the column's layout node; the dialog below is not part of the column.
        composer.endNode();

        // The plain HTTP warning.
        String pendingHttpUrl = uiState.pendingHttpUrl;
        // The dialog has its own replace group, so showing or hiding it does not shift the groups
        // around it.
        composer.startReplaceGroup(-1529294121);
        if (pendingHttpUrl != null) {
            // Dismissing the dialog, by tapping outside or going back, calls cancelHttp, the same
            // as the cancel button.
            AndroidAlertDialog_androidKt.AlertDialog(cancelHttp, ComposableLambdaKt.rememberComposableLambda(-1529292702, true, new InstanceActionContent(1, pendingHttpUrl, onConnectInsecure), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-1529290211, true, (Function2) (dismissComposer, dismissChanged) -> {
                        ButtonKt.TextButton(cancelHttp, null, false, null, null, null, null, null, null, DialogLambdas.HTTP_WARNING_CANCEL_LABEL,
                                (Composer) dismissComposer, 805306368, 510);
                        return Unit.INSTANCE;
                    }, composer, 54), null, DialogLambdas.HTTP_WARNING_TITLE, DialogLambdas.HTTP_WARNING_TEXT, null, 0L, 0L, 0L, 0L, 0.0f, null,
                    composer, 1772598, 0);
        }
        composer.endReplaceGroup();

        ScopeUpdateScope scope = composer.endRestartGroup();
        // Null when nothing read here can invalidate this scope; no restart is registered then.
        if (scope != null) {
            scope.updateScope(new SetupDialogLambda(uiState, onConnect, onConnectInsecure, cancelHttp, changed));
        }
    }
}
