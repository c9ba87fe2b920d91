package app.session

/**
 * Sets one of the session's switches: id 1 hides the web settings button, id 2 hides sensitive
 * notification text, id 0 (the named onlineEnabled form) turns online notifications on or off.
 */
class SettingsFlagUpdate(private val id: Int, private val enabled: Boolean) : (StoredSession) -> StoredSession {
    constructor(onlineEnabled: Boolean) : this(0, onlineEnabled)

    /**
     * Any id other than 1 or 2, not only 0, sets notificationEnabled.
     */
    override fun invoke(session: StoredSession): StoredSession = when (id) {
        1 -> session.copy(hideSettingsButton = enabled)
        2 -> session.copy(hideSensitiveContent = enabled)
        else -> session.copy(notificationEnabled = enabled)
    }
}
