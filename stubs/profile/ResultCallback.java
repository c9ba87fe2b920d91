package profile;

import java.io.Serializable;

/**
 * Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback (.aar only) under this
 * renamed name: the two callbacks that app.net.TokenHolder implements (R8 dropped onDiagnostic's
 * arguments).
 */
public interface ResultCallback {
    void onResultReceived(int resultCode, Serializable diagnosticData);

    void onDiagnostic();
}
