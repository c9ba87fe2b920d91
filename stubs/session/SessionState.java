package session;

/** Stand-in: the type of session.AuthSession.current, an unidentified holder that Compose ui-text's IndentationFixSpan reads only to have it initialised (type only). */
public final class SessionState {
}
