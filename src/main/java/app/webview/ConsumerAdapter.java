package app.webview;

import app.session.StoredSession;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ConsumerAdapter implements Function1 {
    public final int mode;

    public final Object owner;

    public final Object callback;

    public final long timestamp;

    /**
     * Modes 0 and 1 store a URL into the state, but only while the captured version still matches.
     */
    public ConsumerAdapter(WebViewState owner, long version, Function0 update, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.timestamp = version;
        this.callback = update;
    }

    public ConsumerAdapter(long version, String responseBody, String errorBody) {
        this.mode = 2;
        this.owner = responseBody;
        this.callback = errorBody;
        this.timestamp = version;
    }

    @Override
    public final Object invoke(Object h) {
        int i = this.mode;
        Object owner = this.owner;
        long version = this.timestamp;
        Object update = this.callback;
        switch (i) {
            case 0: {
                WebViewState state = (WebViewState) owner;
                if (state.matchesVersion(version)) {
                    // The update runs only on the first URL set, when none was stored before.
                    if (state.authorization == null) {
                        ((Function0) update).invoke();
                    }
                    state.authorization = (String) h;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                WebViewState state2 = (WebViewState) owner;
                if (state2.matchesVersion(version)) {
                    if (state2.authorization == null) {
                        ((Function0) update).invoke();
                    }
                    state2.authorization = (String) h;
                }
                return Unit.INSTANCE;
            }
            default: {
                StoredSession session = (StoredSession) h;
                // Mode 2 copies the session with the response body, error body and version filled
                // in; the final mask selects which other fields keep their values.
                StoredSession result = StoredSession.copy$default(session, 0L, null, null, (String) owner, false, null, (String) update, version, null,
                        null, null, false, false, false, null, EmptyList.INSTANCE, EmptyList.INSTANCE, 133414911);
                return result;
            }
        }
    }
}
