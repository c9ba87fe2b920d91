package app.webview;

import android.os.Bundle;

public final class WebViewState {
    /**
     * authorization holds the captured account Authorization that LoadUrlWithAuth reads. It and
     * version are volatile because other threads read them.
     */
    public volatile String authorization;
    public Bundle savedState;
    public volatile long version;

    /**
     * Effects and disposables compare their captured key against this, so bumping version makes
     * older ones inactive.
     */
    public final boolean matchesVersion(long requestedVersion) {
        return this.version == requestedVersion;
    }

    /**
     * Makes the effects, sinks and disposables of the current version outdated (as on an instance
     * switch): the version goes up, the saved WebView state is dropped and, with
     * clearAuthorization, the captured Authorization too.
     */
    public final void advanceVersion(boolean clearAuthorization) {
        this.version = this.version + 1L;
        this.savedState = null;
        if (clearAuthorization) {
            this.authorization = null;
        }
    }
}
