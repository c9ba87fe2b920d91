package app.session

/** Stores the device authorization: the token (encrypted), the device id and the token's expiry. */
class AuthorizedEntryUpdate(
    private val token: String,
    private val deviceId: String,
    private val expiresAt: String,
    private val authApi: AuthApi,
) : (StoredSession) -> StoredSession {
    override fun invoke(session: StoredSession): StoredSession = session.copy(
        encryptedToken = authApi.encrypt(token),
        deviceId = deviceId,
        tokenExpiresAt = expiresAt,
    )
}
