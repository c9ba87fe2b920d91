package app.settings.ui;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.notification.control.NotificationDebugState;
import app.notification.control.NotificationPermissionStatus;
import app.session.StoredSession;
import app.ui2.DebugPanelContent;
import app.ui2.ScreenContent;
import app.webview.ValueCallbackAction;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The debug panel shown over the screens while debug mode is on: it can be dragged by its header,
 * its details can be folded, and "复制日志" copies the session log to the clipboard.
 */
public final class DebugPanels {
    private DebugPanels() {
    }

    public static void DebugPanel(StoredSession session, NotificationDebugState debug, Modifier modifier,
                                    Composer composer, int $changed) {
        composer.startRestartGroup(1402617348);
        // Where the panel was dragged to (an Offset) and whether its details are folded.
        MutableState offset = SettingsScreen.rememberState(composer, -1870377218, new Offset(0L));
        MutableState collapsed = SettingsScreen.rememberState(composer, -1870375296, Boolean.FALSE);
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

        composer.startReplaceGroup(-1870371390);
        boolean contextChanged = composer.changed(context);
        Object clipboard = composer.rememberedValue();
        // The clipboard manager is rebuilt when the context changes.
        if (contextChanged || clipboard == Composer.Companion.getEmpty()) {
            clipboard = new AndroidClipboardManager(context);
            composer.updateRememberedValue(clipboard);
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(-1870368034);
        Object place = composer.rememberedValue();
        if (place == Composer.Companion.getEmpty()) {
            // Created once; it reads the offset state each time it is called, so it never needs
            // rebuilding.
            place = new ValueCallbackAction(offset, 4);
            composer.updateRememberedValue(place);
        }
        composer.endReplaceGroup();
        // Read here so that a drag lays the panel out again at its new offset.
        offset.getValue();

        // Both permission values are read again on every recomposition, so a change in the system
        // settings shows once the panel recomposes.
        NotificationPermissionStatus permission = new NotificationPermissionStatus(runtimeGranted(context),
                context.getSystemService(NotificationManager.class).areNotificationsEnabled());
        Modifier panelModifier = OffsetKt.offset(modifier, (Function1) place);
        SurfaceKt.Surface(panelModifier, null, 0L, 0L, 0.0f,
                ComposableLambdaKt.rememberComposableLambda(-1221785126, true, new DebugPanelContent(offset, collapsed, session, debug, permission,
                        (AndroidClipboardManager) clipboard), composer, 54),
                composer, 12582912, 126);

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns this panel with the same arguments when a state read here changes.
            scope.updateScope(new ScreenContent(session, debug, modifier, $changed, 2));
        }
    }

    /** The runtime notification permission (always granted below Android 13). */
    private static boolean runtimeGranted(Context context) {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13; below that only the
        // app's notification switch can block notifications.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }
}
