/*
 * Holds the whole app screen state as one immutable value whose equality covers every field. The
 * constructor rejects a null screen, session, instances or notificationDebug through Kotlin's null
 * check, while error, pendingHttpUrl, webUrl and pendingDeleteBaseUrl may be null. A changed state
 * is built with copy, which takes a value for every field plus a bit mask naming the fields to
 * keep from the original. equals and hashCode then decide whether two states differ.
 */
package app.ui2;

import app.notification.control.NotificationDebugState;
import app.session.InstanceRegistry;
import app.session.StoredSession;
import helpers.ObjectHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class AppUiState {
    public final Screen screen;
    public final StoredSession session;
    public final boolean loading;
    public final String error;
    public final String pendingHttpUrl;
    public final String webUrl;
    public final boolean authorizationInProgress;
    public final boolean manualAuthorizationInProgress;
    public final InstanceRegistry instances;
    public final boolean instanceOperationLoading;
    public final String pendingDeleteBaseUrl;
    public final boolean debugModeEnabled;
    public final NotificationDebugState notificationDebug;

    public AppUiState(
            Screen screen,
            StoredSession session,
            boolean loading,
            String error,
            String pendingHttpUrl,
            String webUrl,
            boolean authorizationInProgress,
            boolean manualAuthorizationInProgress,
            InstanceRegistry instances,
            boolean instanceOperationLoading,
            String pendingDeleteBaseUrl,
            boolean debugModeEnabled,
            NotificationDebugState notificationDebug
    ) {
        // These four checks throw with the parameter name on null, so a bad state fails where it
        // is made. hashCode calls hashCode on these four fields with no null test and would
        // otherwise fail later.
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(instances, "instances");
        Intrinsics.checkNotNullParameter(notificationDebug, "notificationDebug");
        this.screen = screen;
        this.session = session;
        this.loading = loading;
        this.error = error;
        this.pendingHttpUrl = pendingHttpUrl;
        this.webUrl = webUrl;
        this.authorizationInProgress = authorizationInProgress;
        this.manualAuthorizationInProgress = manualAuthorizationInProgress;
        this.instances = instances;
        this.instanceOperationLoading = instanceOperationLoading;
        this.pendingDeleteBaseUrl = pendingDeleteBaseUrl;
        this.debugModeEnabled = debugModeEnabled;
        this.notificationDebug = notificationDebug;
    }

    /**
     * Each field comes from original when its bit in mask is set, and from the matching argument
     * when the bit is clear; bits 1, 2, 4 up to 4096 follow field order from screen to
     * notificationDebug. Mask 8191 keeps all thirteen fields. Mask 8187, every bit but 4, takes
     * only loading from the arguments, so the other arguments may be null or false and are
     * ignored.
     */
    public static AppUiState copy(
            AppUiState original,
            Screen screen,
            StoredSession session,
            boolean loading,
            String error,
            String pendingHttpUrl,
            String webUrl,
            boolean authorizationInProgress,
            boolean manualAuthorizationInProgress,
            InstanceRegistry instances,
            boolean instanceOperationLoading,
            String pendingDeleteBaseUrl,
            boolean debugModeEnabled,
            NotificationDebugState notificationDebug,
            int mask
    ) {
        // A cleared bit uses the argument as it is, so clearing bit 1, 2, 256 or 4096 while
        // passing null makes the constructor throw.
        Screen s = (mask & 1) != 0 ? original.screen : screen;
        StoredSession sess = (mask & 2) != 0 ? original.session : session;
        boolean l = (mask & 4) != 0 ? original.loading : loading;
        String e = (mask & 8) != 0 ? original.error : error;
        String ph = (mask & 16) != 0 ? original.pendingHttpUrl : pendingHttpUrl;
        String wu = (mask & 32) != 0 ? original.webUrl : webUrl;
        boolean ai = (mask & 64) != 0 ? original.authorizationInProgress : authorizationInProgress;
        boolean mai = (mask & 128) != 0 ? original.manualAuthorizationInProgress : manualAuthorizationInProgress;
        InstanceRegistry i = (mask & 256) != 0 ? original.instances : instances;
        boolean iol = (mask & 512) != 0 ? original.instanceOperationLoading : instanceOperationLoading;
        String pdbu = (mask & 1024) != 0 ? original.pendingDeleteBaseUrl : pendingDeleteBaseUrl;
        boolean d = (mask & 2048) != 0 ? original.debugModeEnabled : debugModeEnabled;
        NotificationDebugState nd = (mask & 4096) != 0 ? original.notificationDebug : notificationDebug;
        // The constructor runs its null checks on the chosen values, so a kept original field
        // passes even when its argument is null.
        return new AppUiState(s, sess, l, e, ph, wu, ai, mai, i, iol, pdbu, d, nd);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppUiState)) return false;
        AppUiState that = (AppUiState) other;
        // screen is compared by reference, which suits an enum-like Screen.
        if (screen != that.screen) return false;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so nullable
        // fields are compared by value too.
        if (!Intrinsics.areEqual(session, that.session)) return false;
        if (loading != that.loading) return false;
        if (!Intrinsics.areEqual(error, that.error)) return false;
        if (!Intrinsics.areEqual(pendingHttpUrl, that.pendingHttpUrl)) return false;
        if (!Intrinsics.areEqual(webUrl, that.webUrl)) return false;
        if (authorizationInProgress != that.authorizationInProgress) return false;
        if (manualAuthorizationInProgress != that.manualAuthorizationInProgress) return false;
        if (!Intrinsics.areEqual(instances, that.instances)) return false;
        if (instanceOperationLoading != that.instanceOperationLoading) return false;
        if (!Intrinsics.areEqual(pendingDeleteBaseUrl, that.pendingDeleteBaseUrl)) return false;
        if (debugModeEnabled != that.debugModeEnabled) return false;
        return Intrinsics.areEqual(notificationDebug, that.notificationDebug);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as in equals, multiplying by 31 between steps, and a
        // null string adds 0. Every field compared in equals feeds the hash, so equal states hash
        // alike.
        int result = screen.hashCode() * 31;
        // Each boolean field is folded in through ObjectHelpers.addBooleanHash, which receives the
        // running value, 31 and the boolean.
        result = ObjectHelpers.addBooleanHash((session.hashCode() + result) * 31, 31, loading);
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        result = (result + (pendingHttpUrl != null ? pendingHttpUrl.hashCode() : 0)) * 31;
        result = ObjectHelpers.addBooleanHash(
                ObjectHelpers.addBooleanHash((result + (webUrl != null ? webUrl.hashCode() : 0)) * 31, 31, authorizationInProgress),
                31, manualAuthorizationInProgress);
        result = ObjectHelpers.addBooleanHash((instances.hashCode() + result) * 31, 31, instanceOperationLoading);
        result = ObjectHelpers.addBooleanHash(
                (result + (pendingDeleteBaseUrl != null ? pendingDeleteBaseUrl.hashCode() : 0)) * 31, 31, debugModeEnabled);
        // notificationDebug comes last and is added without a final multiply by 31.
        return notificationDebug.hashCode() + result;
    }

    @Override
    public String toString() {
        // Every field appears by name, and null strings print as null.
        return "AppUiState(screen=" + screen + ", session=" + session + ", loading=" + loading
                + ", error=" + error + ", pendingHttpUrl=" + pendingHttpUrl + ", webUrl=" + webUrl
                + ", authorizationInProgress=" + authorizationInProgress
                + ", manualAuthorizationInProgress=" + manualAuthorizationInProgress
                + ", instances=" + instances
                + ", instanceOperationLoading=" + instanceOperationLoading
                + ", pendingDeleteBaseUrl=" + pendingDeleteBaseUrl
                + ", debugModeEnabled=" + debugModeEnabled
                + ", notificationDebug=" + notificationDebug + ")";
    }
}
