package session;

/** Stand-in: the unidentified holder whose static read (class initialisation only) Compose ui-text's IndentationFixSpan keeps under this renamed name; the value is never used. */
public final class AuthSession {
    public static final SessionState current = new SessionState();

    private AuthSession() {
    }
}
