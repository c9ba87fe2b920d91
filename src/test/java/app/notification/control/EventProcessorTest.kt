package app.notification.control

import app.net.UrlResolver
import app.session.EventClaimer
import chat.seal.android.SealChatApplication
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The checks every stream event passes before it is shown (the app's processor and dedupe store). */
@RunWith(RobolectricTestRunner::class)
class EventProcessorTest {
    private val app = RuntimeEnvironment.getApplication() as SealChatApplication
    private val processor = EventProcessor(EventClaimer(app.container.repository), UrlResolver(11))
    /**
     * A fixed clock keeps the expiry checks deterministic.
     */
    private val now = Instant.parse("2026-01-01T12:00:00Z")
    /**
     * Each event gets the next id; the id default bumps next first, so the sequence matches it
     * (evt_3 has sequence 3).
     */
    private var next = 0

    init {
        // The session store (and its dedupe lists) is one per process; each test starts from an empty one.
        runBlocking { app.container.repository.edit { it.clear() } }
    }

    /**
     * The defaults pass every check under process's defaults: instance inst-1, world w1 in the
     * allow list, and an expiry after now.
     */
    private fun event(
        schema: String = "1.0",
        instance: String = "inst-1",
        world: String = "w1",
        expires: String = "2026-01-02T00:00:00Z",
        open: String = "/w1/c1",
        type: String = "message.created",
        id: String = "evt_${++next}",
        sensitive: Boolean = false,
    ) = """{"schema_version":"$schema","event_id":"$id","sequence":$next,"event_type":"$type",
        "instance_id":"$instance","created_at":"2026-01-01T11:59:00Z","expires_at":"$expires",
        "dedupe_key":"message:$id","notification":{"channel":"messages","title":"General","body":"Alice：hi",
        "collapse_key":"channel:w1/c1","sensitive":$sensitive},
        "context":{"world":{"id":"$world","name":"Lobby"},"channel":{"id":"c1","name":"General"},
        "sender":{"user_id":"u1","display_name":"Alice"}},"navigation":{"open_path":"$open","fallback_path":"/w1"}}"""

    private fun process(
        payload: String,
        activeWorld: String? = null,
        foreground: Boolean = false,
        hide: Boolean = false,
        allowList: Boolean = true,
    ) = runBlocking {
        // The allow list holds only w1.
        processor.processEvent(payload, "inst-1", "https://chat.example", activeWorld, foreground, hide, now, allowList, setOf("w1"))
    }

    private fun reason(result: ProcessResult) = (result as IgnoredEvent).reason

    @Test
    fun eventsAreShownAcceptedOrSuppressed() {
        val shown = process(event()) as DisplayNotification
        // The title joins the world and channel names with "·".
        assertEquals("Lobby·General", shown.title)
        assertEquals("Alice：hi", shown.body)
        // A sensitive event with hiding on replaces the body with generic text.
        assertEquals("你收到了一条新消息", (process(event(sensitive = true), hide = true) as DisplayNotification).body)
        // Event types other than message.created are accepted but not displayed.
        assertTrue(process(event(type = "member.joined")) is AcceptedEvent)
        // The world open in the foreground shows nothing.
        assertTrue(process(event(), activeWorld = "w1", foreground = true) is AcceptedEvent)
        // Without the allow list only the active world passes.
        assertTrue(process(event(), activeWorld = "w1", allowList = false) is DisplayNotification)
    }

    @Test
    fun eventsThatFailACheckAreRefused() {
        assertEquals("实例不匹配", reason(process(event(instance = "other"))))
        assertEquals("世界不匹配", reason(process(event(world = "w2"))))
        assertEquals("世界不匹配", reason(process(event(), activeWorld = "w2", allowList = false)))
        // An expiry exactly equal to now already counts as expired.
        assertEquals("事件已过期", reason(process(event(expires = "2026-01-01T12:00:00Z"))))
        // The first display claims the event, so the same payload a second time is a duplicate.
        val once = event()
        assertTrue(process(once) is DisplayNotification)
        assertEquals("重复事件", reason(process(once)))

        // Malformed events count towards the rate limit; the fifth in a row stops the stream.
        assertEquals("事件过大", reason(process("x".repeat(65537))))
        assertEquals("事件格式错误", reason(process("{")))
        assertEquals("协议版本不兼容", reason(process(event(schema = "2.0"))))
        assertEquals("通知路径无效", reason(process(event(open = "//evil.example/x"))))
        // The open path lacks its leading slash; this is the fifth malformed event in a row, so
        // the result is RateLimited rather than a reason.
        assertSame(ProcessResult.RateLimited, process(event(open = "w1/c1")))
        // A claimed event starts the count again.
        assertTrue(process(event()) is DisplayNotification)
        // Valid JSON that is not an object is still malformed, and after the reset it gets its
        // reason instead of RateLimited.
        assertEquals("事件格式错误", reason(process("[]")))
    }
}
