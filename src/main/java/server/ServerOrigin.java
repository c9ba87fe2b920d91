package server;

import app.settings.ui.Url;

/** A checked instance address: its origin (scheme, host, port, path "/") and whether it is plain http. */
public final class ServerOrigin {
    public final Url url;
    public final boolean isHttp;

    /**
     * Both values are stored as given. Nothing here checks isHttp against the url's scheme.
     */
    public ServerOrigin(Url url, boolean isHttp) {
        this.url = url;
        this.isHttp = isHttp;
    }
}
