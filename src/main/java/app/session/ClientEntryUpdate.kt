package app.session

/** Records a started PKCE login: its state and the verifier, encrypted. */
class ClientEntryUpdate(
    private val state: String,
    private val repository: SessionRepository,
    private val verifier: String,
) : (StoredSession) -> StoredSession {
    /**
     * The state is stored as given; only the verifier passes through encrypt.
     */
    override fun invoke(session: StoredSession): StoredSession = session.copy(
        pendingAuthorizationState = state,
        encryptedAuthorizationVerifier = repository.encrypt(verifier),
    )
}
