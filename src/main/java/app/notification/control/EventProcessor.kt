/*
 * Validates one incoming notification payload and turns it into a ProcessResult that is rejected,
 * ignored, accepted, or ready to display. processEvent runs its checks in a fixed order: size,
 * parse, schema, instance, world, identifiers, expiry and paths. It then claims the event through
 * the dedupe claimer, and only after that builds a title and body. Rejections go through
 * rejectWith and share the consecutiveErrors counter with the success path, which resets it; plain
 * ignores leave the counter unchanged.
 */
package app.notification.control

import app.session.EventClaimer
import java.time.Instant
import kotlinx.serialization.json.Json
import model.NotificationEvent
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.net.UrlResolver
import app.settings.ui.UrlBuilder

class EventProcessor(
    private val dedupe: EventClaimer,
    private val urlResolver: UrlResolver,
) {
    private val json: Json
    private var consecutiveErrors: Int = 0

    init {
        json = Json {
            ignoreUnknownKeys = true
        }
    }

    // Counts consecutive rejections; from the fifth on the caller is told to back off.
    private fun rejectWith(reason: String): ProcessResult = if (++consecutiveErrors >= 5) {
        ProcessResult.RateLimited
    } else {
        IgnoredEvent(reason)
    }

    suspend fun processEvent(
        payload: String,
        instanceId: String,
        baseUrl: String,
        expectedWorldId: String?,
        suppressOwn: Boolean,
        hideSensitive: Boolean,
        now: Instant,
        useAllowList: Boolean,
        allowedWorlds: Set<String>,
    ): ProcessResult {
        // Size is measured in UTF-8 bytes, so a payload of exactly 65536 bytes still passes.
        if (payload.toByteArray().size > 65536) return rejectWith("事件过大")
        val event = runCatching { json.decodeFromString(NotificationEvent.Companion.serializer(), payload) as NotificationEvent }.getOrElse {
            return rejectWith("事件格式错误")
        }
        if (event.schemaVersion != "1.0") return rejectWith("协议版本不兼容")
        if (event.instanceId != instanceId) return IgnoredEvent("实例不匹配")
        val world = event.notificationContext.world
        // With the allow list on, expectedWorldId is not consulted here; without it, a null
        // expectedWorldId makes every world fail.
        val worldAllowed = if (useAllowList) allowedWorlds.contains(world.id) else expectedWorldId?.let { world.id == it } ?: false
        if (!worldAllowed) return IgnoredEvent("世界不匹配")
        if (event.eventId.isBlank() || event.dedupeKey.isBlank() || event.sequence <= 0L) return rejectWith("事件标识无效")
        // An expiresAt that fails to parse is treated as absent, so the event never expires; a
        // value equal to now counts as expired.
        val expiresAt = runCatching { event.expiresAt?.let(Instant::parse) }.getOrNull()
        if (expiresAt != null && !expiresAt.isAfter(now)) return IgnoredEvent("事件已过期")
        val base = runCatching { UrlBuilder().parse(null, baseUrl).build() }.getOrElse { return rejectWith("实例地址无效") }
        val navigation = event.navigation
        if (UrlResolver.resolvePath(base, navigation.openPath) == null ||
            UrlResolver.resolvePath(base, navigation.fallbackPath) == null
        ) {
            return rejectWith("通知路径无效")
        }
        // Claiming comes after all validation, so malformed or expired events never use up a
        // dedupe key; a false claim means the key was already seen.
        if (!dedupe.claim(event.eventId, event.dedupeKey, event.sequence)) {
            return IgnoredEvent("重复事件")
        }
        consecutiveErrors = 0
        // Events of other types are still claimed and still reset the counter, but they are
        // returned without display text.
        if (event.eventType !in ALLOWED_EVENT_TYPES) return AcceptedEvent(event)
        if (suppressOwn && world.id == expectedWorldId) return AcceptedEvent(event)
        val content = event.notification
        val name = world.name.takeIf { it.isNotBlank() }
        val channel = event.notificationContext.channel?.name?.takeIf { it.isNotBlank() } ?: content.title.takeIf { it.isNotBlank() }
        val sender = event.notificationContext.sender?.displayName?.takeIf { it.isNotBlank() }
        // Joins the world name and channel with "·"; the channel falls back to the notification
        // title, and the fixed default applies only when both are missing.
        val displayTitle = listOfNotNull(name, channel).joinToString("·").ifBlank { "SealChat".cut(128) }.cut(128)
        val displayBody = if (hideSensitive && content.sensitive) "你收到了一条新消息" else {
            val rawBody = sender?.let {
                // Strips a leading sender name followed by a full-width or ASCII colon, truncates,
                // then re-prefixes it: sender A with body "A: hello" shows "A：hello".
                content.body.removePrefix("$it：").removePrefix("$it:").trimStart()
            } ?: content.body
            val fallbackBody = rawBody.cut(20)
            sender?.let { "$it：$fallbackBody" } ?: fallbackBody
        }
        return DisplayNotification(event, displayTitle, displayBody)
    }

    companion object {
        val ALLOWED_EVENT_TYPES: Set<String>
        init {
            ALLOWED_EVENT_TYPES = setOf("message.created", "message.mentioned", "system.notice")
        }
    }
}

/**
 * Cuts to at most limit code points without splitting a surrogate pair; a 25-code-point string
 * with limit 20 keeps the first 20.
 */
private fun String.cut(limit: Int): String = if (codePointCount(0, length) <= limit) this else substring(0, offsetByCodePoints(0, limit))
