/*
 * Copies a plain-text diagnostic report to the clipboard when invoked.
 * NetDebugHelper.buildDebugLines turns the stored session, the notification debug state and the
 * two permission flags into lines, which are joined with newlines and set as the clipboard text.
 */
package app.ui2;

import app.notification.control.NotificationDebugState;
import app.notification.control.NotificationPermissionStatus;
import app.session.StoredSession;
import app.settings.ui.NetDebugHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Formats the session log and hands the joined text to the clipboard as the copy action.
 */
public final class SessionLogAction implements Function0 {
    public final ClipboardManager clipboard;
    public final StoredSession session;
    public final NotificationDebugState debug;
    public final NotificationPermissionStatus permission;

    public SessionLogAction(ClipboardManager clipboard, StoredSession session, NotificationDebugState debug, NotificationPermissionStatus permission) {
        this.clipboard = clipboard;
        this.session = session;
        this.debug = debug;
        this.permission = permission;
    }

    @Override
    public final Object invoke() {
        NotificationPermissionStatus status = permission;
        StoredSession session = this.session;
        // Throws at once if session is null, before any line is built.
        Intrinsics.checkNotNullParameter(session, "session");
        NotificationDebugState debug = this.debug;
        Intrinsics.checkNotNullParameter(debug, "debug");
        boolean enabled = status.appNotificationsEnabled;
        // A limit of -1 means no limit, so every line is joined and the "..." marker is never
        // added; runtimeGranted goes before appNotificationsEnabled in the call.
        String log = CollectionsKt.joinToString(NetDebugHelper.buildDebugLines(session, debug, status.runtimeGranted, enabled), "\n", "", "", -1, "...", null);
        // The cast below requires the Android clipboard implementation; any other ClipboardManager
        // throws ClassCastException.
        AnnotatedString styledText = new AnnotatedString(log, null, 6);
        ((AndroidClipboardManager) clipboard).setText(styledText);
        return Unit.INSTANCE;
    }
}
