package androidx.profileinstaller;

import java.io.Serializable;

/**
 * Stand-in: androidx.profileinstaller.ProfileInstaller (.aar only), its DiagnosticsCallback only:
 * the two callbacks that app.net.UrlResolver implements (onDiagnostic without arguments).
 */
public final class ProfileInstaller {
    private ProfileInstaller() {
    }

    public interface DiagnosticsCallback {
        void onResultReceived(int resultCode, Serializable diagnosticData);

        /**
         * The library declares onDiagnosticReceived(int, Object) here instead.
         */
        void onDiagnostic();
    }
}
