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

    public final long version;

    /**
     * Modes 0 and 1 store the captured Authorization into the state, but only while the captured
     * version still matches.
     */
    public ConsumerAdapter(WebViewState owner, long version, Function0 update, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.version = version;
        this.callback = update;
    }

    /** Mode 2: the device context's answer, the stream sequence kept in version. */
    public ConsumerAdapter(long lastSequence, String activeWorldId, String lastEventId) {
        this.mode = 2;
        this.owner = activeWorldId;
        this.callback = lastEventId;
        this.version = lastSequence;
    }

    @Override
    public final Object invoke(Object value) {
        Object owner = this.owner;
        long version = this.version;
        Object update = this.callback;
        switch (this.mode) {
            case 0: {
                WebViewState state = (WebViewState) owner;
                if (state.matchesVersion(version)) {
                    // The update runs only on the first URL set, when none was stored before.
                    if (state.authorization == null) {
                        ((Function0) update).invoke();
                    }
                    state.authorization = (String) value;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                WebViewState state = (WebViewState) owner;
                if (state.matchesVersion(version)) {
                    if (state.authorization == null) {
                        ((Function0) update).invoke();
                    }
                    state.authorization = (String) value;
                }
                return Unit.INSTANCE;
            }
            default: {
                StoredSession session = (StoredSession) value;
                // Mode 2 copies the session with the active world, last event id and sequence filled
                // in and the recent lists emptied; the final mask keeps every other field.
                StoredSession result = StoredSession.copy$default(session, 0L, null, null, (String) owner, false, null, (String) update, version, null,
                        null, null, false, false, false, null, EmptyList.INSTANCE, EmptyList.INSTANCE, 133414911);
                return result;
            }
        }
    }
}
