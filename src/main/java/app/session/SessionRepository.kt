package app.session

import android.app.Application
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.webview.ConsumerAdapter
import java.io.File
import java.security.SecureRandom
import java.time.Instant
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import model.ConnectionState
import settings.WorldWhitelistSetting

/**
 * The session repository: the current StoredSession and the InstanceRegistry as JSON in the
 * app's Preferences DataStore, plus
 * debug mode and the installation id. The device token and the PKCE verifier are kept only
 * AES/GCM-encrypted (encryptedToken, encryptedAuthorizationVerifier) with a key in the app's
 * no-backup files.
 */
class SessionRepository(private val application: Application) {
    private val store: DataStore<Preferences> = SessionStoreHolder.getSessionStore(application)
    /**
     * Held only by updateSession; every other write relies on DataStore running edit blocks one at
     * a time.
     */
    private val lock = Mutex()

    /** The current session; the empty session while no instance is stored. */
    val sessionFlow: Flow<StoredSession> =
        store.data.map { decodeSession(it[SESSION]) }.distinctUntilChanged()

    /** The stored instances and the one in use. */
    val instances: Flow<InstanceRegistry> =
        store.data.map { decodeRegistry(it[INSTANCES]) }.distinctUntilChanged()

    val debugMode: Flow<Boolean> = store.data.map { it[DEBUG_MODE] ?: false }.distinctUntilChanged()

    /** Applies a session transform atomically and returns the stored result. */
    suspend fun dispatch(update: (StoredSession) -> StoredSession): StoredSession {
        var result = StoredSession()
        // Reading and writing in one edit keeps another write from landing between the read and
        // the write.
        store.edit { prefs ->
            result = update(decodeSession(prefs[SESSION]))
            // Also refreshes the matching registry entry, so the list and the current session
            // agree.
            writeSession(prefs, result)
        }
        return result
    }

    suspend fun edit(transform: suspend (MutablePreferences) -> Unit) {
        store.edit(transform)
    }

    /** The pending PKCE state and its decrypted verifier, or null when no login is pending. */
    suspend fun pendingState(): Pair<String, String>? {
        val session = sessionFlow.first()
        if (session.pendingAuthorizationState.isBlank()) return null
        // A verifier this installation cannot decrypt counts as no pending login.
        val verifier = decrypt(session.encryptedAuthorizationVerifier) ?: return null
        return session.pendingAuthorizationState to verifier
    }

    /** The decrypted device token, or null when none is stored. */
    suspend fun bearerTokenValue(): String? = decrypt(sessionFlow.first().encryptedToken)

    /** The current session if it holds a device authorization, else null. */
    suspend fun loadSession(): StoredSession? {
        val session = sessionFlow.first()
        if (session.baseUrl.isBlank() || session.deviceId.isBlank()) return null
        // A token that no longer decrypts, as after the key file is recreated, makes the session
        // unauthorized.
        return if (decrypt(session.encryptedToken) == null) null else session
    }

    /** The authorized session while its token has not expired; null when it must be re-authorized. */
    suspend fun refresh(): StoredSession? {
        val session = loadSession() ?: return null
        // A blank or unparsable expiry gives null, and the session is then kept as if it never
        // expired.
        val expiresAt = runCatching { Instant.parse(session.tokenExpiresAt) }.getOrNull()
        // An expiry equal to now already counts as expired.
        if (expiresAt != null && !expiresAt.isAfter(Instant.now())) return null
        return session
    }

    suspend fun setConnectionState(state: ConnectionState) {
        dispatch { it.copy(connectionState = state) }
    }

    suspend fun updateSettingsFlag(update: SettingsFlagUpdate) {
        dispatch(update)
    }

    suspend fun saveWorldWhitelist(setting: WorldWhitelistSetting) {
        dispatch { it.copy(worldWhitelistEnabled = setting.enabled, worldWhitelistIds = setting.worlds) }
    }

    /** The device context's answer: active world and stream cursor, the recent-event lists cleared. */
    suspend fun updateSession(activeWorldId: String?, lastEventId: String?, lastSequence: Long) {
        lock.withLock {
            // An absent lastEventId is stored as the empty string.
            dispatch { ConsumerAdapter(lastSequence, activeWorldId, lastEventId ?: "").invoke(it) as StoredSession }
        }
    }

    suspend fun setDebugMode(enabled: Boolean) {
        store.edit { it[DEBUG_MODE] = enabled }
    }

    /** The installation id sent as the device's installation_id; made once and kept. */
    suspend fun getDeviceId(): String {
        var id = ""
        store.edit { prefs ->
            id = prefs[INSTALLATION_ID] ?: UUID.randomUUID().toString().also { prefs[INSTALLATION_ID] = it }
        }
        return id
    }

    /** Stores a refreshed session of the instance (from its capability document). */
    suspend fun saveSession(session: StoredSession) {
        store.edit { prefs ->
            val current = decodeSession(prefs[SESSION])
            // The refreshed instance becomes current only when none is current or it is already
            // the current one.
            upsert(prefs, session, activate = current.baseUrl.isBlank() || current.baseUrl == session.baseUrl)
        }
    }

    /** Adds the instance or refreshes its stored entry; with activate it becomes the current one. */
    suspend fun updateInstance(update: InstanceUpdate): StoredSession {
        var result = update.session
        store.edit { prefs -> result = upsert(prefs, update.session, update.activate) }
        return result
    }

    /** Makes the stored instance with this base URL the current one and returns it. */
    suspend fun switchSession(baseUrl: String): StoredSession {
        var result = StoredSession()
        store.edit { prefs ->
            val registry = decodeRegistry(prefs[INSTANCES])
            // Throwing inside edit aborts it, so nothing is written for an unknown base URL.
            val target = registry.sessions().firstOrNull { it.baseUrl == baseUrl }
                ?: throw IllegalArgumentException("实例不存在")
            prefs[INSTANCES] = encode(InstanceRegistry(registry.entries, baseUrl))
            prefs[SESSION] = encode(target)
            result = target
        }
        return result
    }

    /**
     * Removes the instance. When it was the current one the first remaining instance becomes current
     * (null when none is left); otherwise the current session is returned unchanged.
     */
    suspend fun deleteInstance(baseUrl: String): StoredSession? {
        var result: StoredSession? = null
        store.edit { prefs ->
            val registry = decodeRegistry(prefs[INSTANCES])
            val remaining = registry.sessions().filter { it.baseUrl != baseUrl }
            val current = decodeSession(prefs[SESSION])
            // Either the current session or the registry's active URL naming this instance makes
            // it the current one.
            if (current.baseUrl == baseUrl || registry.activeBaseUrl == baseUrl) {
                val next = remaining.firstOrNull()
                prefs[INSTANCES] = encode(InstanceRegistry(remaining, next?.baseUrl))
                // With nothing left the key is removed, so sessionFlow yields the empty session.
                if (next == null) prefs.remove(SESSION) else prefs[SESSION] = encode(next)
                result = next
            } else {
                prefs[INSTANCES] = encode(InstanceRegistry(remaining, registry.activeBaseUrl))
                result = current
            }
        }
        return result
    }

    fun encrypt(value: String): String {
        // A fresh random 12-byte IV per call, written in front of the ciphertext for decrypt to
        // read back. For a 5-byte value: 12 IV bytes, 5 ciphertext bytes and a 16-byte tag, 33
        // bytes, which become 44 Base64 characters.
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /** The plain text, or null for a blank value or one this installation cannot decrypt. */
    fun decrypt(value: String): String? {
        if (value.isBlank()) return null
        return runCatching {
            val bytes = Base64.decode(value, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // Too short input, a wrong key or a changed byte all throw here, which runCatching
            // turns into null.
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, 12))
            String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
        }.getOrNull()
    }

    /** The installation's AES key: read from (or first written to) the no-backup files once. */
    private val key: SecretKeySpec by lazy {
        // KEY_LOCK is shared by all repositories, so two of them cannot each write a different key
        // file.
        synchronized(KEY_LOCK) {
            val file = File(application.noBackupFilesDir, KEY_FILE)
            // A file of any other length, including a missing one (length 0), is replaced by a new
            // key; values encrypted under the old key then decrypt to null.
            val bytes = if (file.length() == 32L) {
                file.readBytes()
            } else {
                ByteArray(32).also { random.nextBytes(it); file.parentFile?.mkdirs(); file.writeBytes(it) }
            }
            SecretKeySpec(bytes, "AES")
        }
    }

    /** Writes the current session and keeps its registry entry in step with it. */
    private fun writeSession(prefs: MutablePreferences, session: StoredSession) {
        prefs[SESSION] = encode(session)
        // A session without a base URL is stored but never mirrored into the registry.
        if (session.baseUrl.isBlank()) return
        val registry = decodeRegistry(prefs[INSTANCES])
        // Only an existing entry is replaced; writeSession never adds an instance.
        if (registry.sessions().any { it.baseUrl == session.baseUrl }) {
            val entries = registry.sessions().map { if (it.baseUrl == session.baseUrl) session else it }
            prefs[INSTANCES] = encode(InstanceRegistry(entries, registry.activeBaseUrl))
        }
    }

    /**
     * Adds the session as an instance, or refreshes the instance's capability part (ids, endpoints,
     * heartbeat) while keeping its device, token, settings and stream position.
     */
    private fun upsert(prefs: MutablePreferences, session: StoredSession, activate: Boolean): StoredSession {
        val registry = decodeRegistry(prefs[INSTANCES])
        val existing = registry.sessions().firstOrNull { it.baseUrl == session.baseUrl }
        val merged = existing?.copy(
            instanceId = session.instanceId,
            apiBase = session.apiBase,
            authorizationEndpoint = session.authorizationEndpoint,
            automaticAuthorizationEndpoint = session.automaticAuthorizationEndpoint,
            manualAuthorizationEndpoint = session.manualAuthorizationEndpoint,
            tokenEndpoint = session.tokenEndpoint,
            streamEndpoint = session.streamEndpoint,
            ackEndpoint = session.ackEndpoint,
            deviceEndpoint = session.deviceEndpoint,
            contextEndpoint = session.contextEndpoint,
            heartbeatSeconds = session.heartbeatSeconds,
            worldWhitelistSupported = session.worldWhitelistSupported,
            connectionState = if (existing.connectionState == ConnectionState.SERVER_UNSUPPORTED) {
                session.connectionState
            } else {
                existing.connectionState
            },
        ) ?: session
        val entries = if (existing == null) {
            // A new instance is appended, so it is last in the list.
            registry.sessions() + merged
        } else {
            registry.sessions().map { if (it.baseUrl == merged.baseUrl) merged else it }
        }
        prefs[INSTANCES] = encode(InstanceRegistry(entries, if (activate) merged.baseUrl else registry.activeBaseUrl))
        // Without activate the current session and the active URL are left as they were.
        if (activate) prefs[SESSION] = encode(merged)
        return merged
    }

    @Suppress("UNCHECKED_CAST")
    private fun InstanceRegistry.sessions(): List<StoredSession> = entries as List<StoredSession>

    private fun decodeSession(text: String?): StoredSession =
        text?.let { runCatching { json.decodeFromString(SESSION_SERIALIZER, it) }.getOrNull() } ?: StoredSession()

    private fun decodeRegistry(text: String?): InstanceRegistry =
        text?.let { runCatching { json.decodeFromString(REGISTRY_SERIALIZER, it) }.getOrNull() } ?: InstanceRegistry()

    private fun encode(session: StoredSession): String = json.encodeToString(SESSION_SERIALIZER, session)

    private fun encode(registry: InstanceRegistry): String = json.encodeToString(REGISTRY_SERIALIZER, registry)

    private companion object {
        val SESSION = stringPreferencesKey("session")
        val INSTANCES = stringPreferencesKey("instances")
        val DEBUG_MODE = booleanPreferencesKey("debug_mode")
        val INSTALLATION_ID = stringPreferencesKey("installation_id")
        const val KEY_FILE = "session.key"
        val KEY_LOCK = Any()
        val random = SecureRandom()
        // Unknown keys are skipped, so stored JSON with extra fields still decodes.
        val json = Json { ignoreUnknownKeys = true }

        @Suppress("UNCHECKED_CAST")
        val SESSION_SERIALIZER = StoredSession.Companion.serializer() as KSerializer<StoredSession>

        @Suppress("UNCHECKED_CAST")
        val REGISTRY_SERIALIZER = InstanceRegistry.Companion.serializer() as KSerializer<InstanceRegistry>
    }
}
