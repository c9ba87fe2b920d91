package app.session

/** Stores the device authorization: the token (encrypted), the device id and the token's expiry. */
class AuthorizedEntryUpdate(
    private val token: String,
    private val deviceId: String,
    private val expiresAt: String,
    private val repository: SessionRepository,
) : (StoredSession) -> StoredSession {
    /**
     * Only these three fields change; the token is stored encrypted, never as given.
     */
    override fun invoke(session: StoredSession): StoredSession = session.copy(
        encryptedToken = repository.encrypt(token),
        deviceId = deviceId,
        tokenExpiresAt = expiresAt,
    )
}
