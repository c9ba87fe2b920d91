package app.session

import model.ConnectionState

/**
 * Kotlin's copy(...) for the Java data class StoredSession: every field a named argument that
 * defaults to this session's value (the lists as they are, not copied).
 */
@Suppress("UNCHECKED_CAST")
fun StoredSession.copy(
    instanceId: String = this.instanceId,
    baseUrl: String = this.baseUrl,
    apiBase: String = this.apiBase,
    authorizationEndpoint: String = this.authorizationEndpoint,
    automaticAuthorizationEndpoint: String = this.automaticAuthorizationEndpoint,
    manualAuthorizationEndpoint: String = this.manualAuthorizationEndpoint,
    tokenEndpoint: String = this.tokenEndpoint,
    streamEndpoint: String = this.streamEndpoint,
    ackEndpoint: String = this.ackEndpoint,
    deviceEndpoint: String = this.deviceEndpoint,
    contextEndpoint: String = this.contextEndpoint,
    heartbeatSeconds: Long = this.heartbeatSeconds,
    deviceId: String = this.deviceId,
    tokenExpiresAt: String = this.tokenExpiresAt,
    activeWorldId: String? = this.activeWorldId,
    worldWhitelistSupported: Boolean = this.worldWhitelistSupported,
    worldWhitelistEnabled: Boolean = this.worldWhitelistEnabled,
    worldWhitelistIds: List<String> = this.worldWhitelistIds as List<String>,
    lastEventId: String = this.lastEventId,
    lastSequence: Long = this.lastSequence,
    encryptedToken: String = this.encryptedToken,
    pendingAuthorizationState: String = this.pendingAuthorizationState,
    encryptedAuthorizationVerifier: String = this.encryptedAuthorizationVerifier,
    notificationEnabled: Boolean = this.notificationEnabled,
    hideSensitiveContent: Boolean = this.hideSensitiveContent,
    hideSettingsButton: Boolean = this.hideSettingsButton,
    connectionState: ConnectionState = this.connectionState,
    recentEventIds: List<String> = this.recentEventIds as List<String>,
    recentDedupeKeys: List<String> = this.recentDedupeKeys as List<String>,
): StoredSession = StoredSession(
    instanceId, baseUrl, apiBase, authorizationEndpoint, automaticAuthorizationEndpoint,
    manualAuthorizationEndpoint, tokenEndpoint, streamEndpoint, ackEndpoint, deviceEndpoint,
    contextEndpoint, heartbeatSeconds, deviceId, tokenExpiresAt, activeWorldId,
    worldWhitelistSupported, worldWhitelistEnabled, worldWhitelistIds, lastEventId, lastSequence,
    encryptedToken, pendingAuthorizationState, encryptedAuthorizationVerifier, notificationEnabled,
    hideSensitiveContent, hideSettingsButton, connectionState, recentEventIds, recentDedupeKeys,
)
