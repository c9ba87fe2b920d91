/*
 * Keeps at most one server-sent event stream open for the stored session credentials, reconnects
 * it after a backoff or a server-given Retry-After delay, and turns its events into notifications
 * and acknowledgements. Connect and delayed-retry work run as coroutine jobs on the given scope. A
 * generation counter inside stateLock is bumped by each new connect, retry, stop and authorization
 * loss, and work that captured an older generation gives up at its next check. The stream listener
 * is built with the connection and the current generation. Events put into eventChannel are
 * drained by a single coroutine, so processEvent handles them one at a time in arrival order.
 */
package app.sse

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.session.SessionRepository
import backoff.BackoffTimer
import chat.seal.android.MainActivity
import app.notification.control.AcceptedEvent
import app.notification.control.DisplayNotification
import app.notification.control.EventProcessor
import app.notification.control.IgnoredEvent
import app.notification.control.ProcessResult
import app.notification.control.updateNotificationWithIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth.AppLogger
import model.AckRequest
import model.ConnectionState
import model.NotificationAck
import app.notifications.NotificationBuilder
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSources
import sync.GenerationLock
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * SSE 连接管理器。
 * 持有当前 OkHttp EventSource 实例，管理连接生命周期、退避重连和 Retry-After 处理。
 * 整个类是线程安全的（通过 @Volatile + lock 保护可变状态），
 * stop() 可在任意协程中安全调用来中断正在进行的连接或重连。
 */
class SseConnection(
    private val apiClient: ApiClient,
    private val repository: SessionRepository,
    private val deviceSync: AppLogger,
    private val eventProcessor: EventProcessor,
    private val notificationBuilder: NotificationBuilder,
    private val appInForeground: () -> Any?,
    val scope: CoroutineScope,
    internal val logger: AppLogger,
) {
    /**
     * The open stream, stored only by connect after its generation check; cancelActiveCall clears
     * it before cancelling.
     */
    @Volatile internal var activeSource: EventSource? = null
    /**
     * Wall-clock millisecond deadline from a server Retry-After; only ever raised, and connect
     * waits until it has passed.
     */
    @Volatile private var backoffUntil = 0L
    /**
     * The running connect coroutine; scheduleReconnect uses it to skip or replace a connect.
     */
    @Volatile private var connectJob: Job? = null
    /**
     * The delayed coroutine from scheduleRetry; a new retry, a new connect or stop cancels it.
     */
    @Volatile private var reconnectJob: Job? = null
    @Volatile private var retryJob: Job? = null
    /**
     * True while a connect for the current generation has started but not yet stored its source,
     * so isCurrent accepts that generation with no source.
     */
    @Volatile private var connected = false
    /**
     * Set by stop and cleared only by reconnect; while true, connect drops its new source and
     * neither scheduleRetry nor a delayed retry reconnects.
     */
    @Volatile internal var stopped = false
        private set
    @Volatile internal var lastAttemptTime = 0L

    /**
     * Holds the attempt counter and delay table used when no Retry-After is given.
     */
    internal val backoffTimer = BackoffTimer()

    /**
     * Monitor for the synchronized blocks and holder of the current StreamKey and generation.
     */
    internal val stateLock = GenerationLock<StreamKey>()

    // 事件串行处理：OkHttp 可在后台线程 invoke，用 Channel 序列化分发
    internal val eventChannel = Channel<SseEvent>(Channel.UNLIMITED)

    init {
        // 串行事件处理协程
        scope.launch {
            // The loop runs until the channel is closed or the scope is cancelled.
            for (event in eventChannel) {
                processEvent(event)
            }
        }
    }

    /**
     * Reads credentials, returns early if the same stream is already open or pending, otherwise
     * voids older work, honours any Retry-After wait, then opens the stream with a timeout derived
     * from the heartbeat.
     */
    private suspend fun connect(forceReconnect: Boolean) {
        deviceSync.syncDeviceInfo()
        val credentials = repository.sessionFlow.first()
        val token = repository.bearerTokenValue()
        // With any credential missing, the key is cleared and the generation bumped so pending
        // work stops, and no retry is scheduled.
        if (credentials.encryptedToken.isBlank() || token == null ||
            credentials.deviceId.isBlank() || credentials.streamEndpoint.isBlank()
        ) {
            synchronized(stateLock) {
                stateLock.current = null
                stateLock.generation++
            }
            // 显式取消重连协程，防止存量退避链路绕过授权边界
            reconnectJob?.cancel()
            connected = false
            cancelActiveCall()
            setState(ConnectionState.NOT_AUTHORIZED)
            return
        }

        val key = StreamKey(
            instanceId = credentials.instanceId,
            streamUrl = credentials.streamEndpoint,
            deviceId = credentials.deviceId,
            token = token,
            activeWorldId = credentials.activeWorldId,
        )
        // 若没有活动连接且当前也没有正在重试的链路，需要激活以恢复重连
        val hasActiveConnection = activeSource != null || connected || reconnectJob?.isActive == true
        val generation = synchronized(stateLock) {
            // The early return only applies when the key matches exactly: same instance, stream,
            // device, token and active world. Any credential change, including a rotated token, falls
            // through and replaces the stream.
            if (!forceReconnect && stateLock.current == key && hasActiveConnection) {
                // This return leaves connect itself, not just the synchronized block.
                return // 同流同凭据且已在连接或重连中，幂等返回
            }
            stateLock.current = key
            ++stateLock.generation
        }

        // 取消旧连接
        reconnectJob?.cancel()
        cancelActiveCall()
        // Marks this attempt as under way so isCurrent and the next connect see it before a source
        // exists.
        connected = true

        // 遵循服务器 Retry-After 时间戳
        val waitMs = backoffUntil - System.currentTimeMillis()
        if (waitMs > 0) {
            setState(ConnectionState.RECONNECTING)
            // The log rounds up: a 4001 ms wait is reported as 5 seconds.
            logger.log("SSE", "遵循 Retry-After，${(waitMs + 999) / 1000} 秒后重连")
            delay(waitMs)
            // A stop or newer connect during the wait voids this attempt.
            if (!stateLock.matches(generation) || stopped) return
        }

        setState(ConnectionState.CONNECTING)

        val baseUrl = credentials.streamEndpoint.toHttpUrl()
        val request = Request.Builder()
            .url(baseUrl)
            .header("Accept", "text/event-stream")
            .header("Authorization", "Bearer $token")
            .header("X-SealChat-Device-ID", credentials.deviceId)
            .apply {
                // The header is sent only when a last event id is stored, letting the server
                // resume from it.
                if (credentials.lastEventId.isNotBlank()) {
                    header("Last-Event-ID", credentials.lastEventId)
                }
            }
            .build()

        logger.log("SSE",
            "GET ${credentials.streamEndpoint} Accept=text/event-stream " +
                "X-SealChat-Device-ID=${credentials.deviceId} " +
                "Last-Event-ID=${credentials.lastEventId.ifBlank { "<none>" }} " +
                "Authorization=<redacted>")

        // callTimeout = 2 × TTL + 15 秒，限制在 30..300 秒
        val callTimeoutSec = (
            credentials.heartbeatSeconds * 2 + 15L
            ).coerceIn(30, 300)
        // A per-call client is derived from the shared one so only this stream gets the long call
        // timeout.
        val callTimeoutClient = apiClient.httpClient.newBuilder()
            .callTimeout(callTimeoutSec, TimeUnit.SECONDS)
            .build()
        val sseListener = SseListener(
            connection = this,
            generation = generation,
            callTimeoutSeconds = callTimeoutSec,
        )
        val call = EventSources.createFactory(callTimeoutClient).newEventSource(request, sseListener)
        // The generation is re-checked after creating the source, because a stop or newer connect
        // may have run while it was built. A source that lost the race is cancelled rather than
        // stored, so only one stream stays open. The check and the store hold the lock that stop
        // bumps the generation under, so a stop either sees the stored source or voids the store.
        synchronized(stateLock) {
            if (stateLock.matches(generation) && !stopped) {
                activeSource = call
                // Once the source is stored it identifies the current stream, so the pending flag
                // is cleared.
                connected = false
            } else {
                call.cancel()
            }
        }
    }

    /**
     * 处理 SSE 事件：交由 EventProcessor 解析，再按结果分发。
     */
    private suspend fun processEvent(event: SseEvent) {
        // Named events other than notification are dropped before any work.
        val data = event.data
        // 仅处理无命名事件或 notification 事件
        if (event.type != null && event.type != "notification") return

        // Credentials are read afresh for each event, so world filters and privacy settings follow
        // the latest session.
        val credentials = repository.sessionFlow.first()
        val result = eventProcessor.processEvent(
            payload = data,
            instanceId = credentials.instanceId,
            baseUrl = credentials.baseUrl,
            expectedWorldId = credentials.activeWorldId,
            suppressOwn = appInForeground() == true,
            hideSensitive = credentials.hideSensitiveContent,
            now = Instant.now(),
            useAllowList = credentials.worldWhitelistEnabled,
            allowedWorlds = credentials.worldWhitelistIds.map { it as String }.toSet(),
        )

        when (result) {
            is DisplayNotification -> {
                val event = result.event
                val baseUrl = credentials.baseUrl
                val content = event.notification
                // 通知 ID 取自分组键（为空时用事件 ID）的哈希
                val key = content.collapseKey.ifBlank { event.eventId }
                val hashCode = key.hashCode()
                // abs of Int.MIN_VALUE stays negative, so that hash maps to 0; equal collapse keys
                // give equal ids, so a later event replaces the earlier notification.
                val notificationId = if (hashCode == Int.MIN_VALUE) 0 else abs(hashCode)
                val context: Context = notificationBuilder.application
                val intent = Intent(context, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra("sealchat.instance_id", event.instanceId)
                intent.putExtra("sealchat.event_id", event.eventId)
                intent.putExtra("sealchat.open_path", event.navigation.openPath)
                // The notification id doubles as request code, and FLAG_UPDATE_CURRENT refreshes
                // the extras of an existing intent with that code.
                val contentIntent = PendingIntent.getActivity(
                    context,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
                val channelId = if (content.silent) {
                    "sealchat_messages_silent"
                } else {
                    "sealchat_messages_alerts"
                }
                // Generic content shown in place of the real one where the system hides private
                // notification content, such as a secure lock screen.
                val publicVersion = Notification.Builder(context, channelId)
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle("SealChat")
                    .setContentText("你收到了一条新消息")
                    .build()
                // Throws if the service lookup returns null.
                val notificationManager = context.getSystemService(NotificationManager::class.java)!!
                notificationManager.notify(
                    notificationId,
                    notificationBuilder.buildNotification(
                        channelId, result.title, result.body, contentIntent, event, publicVersion, null,
                    ),
                )
                // 异步更新通知
                notificationBuilder.scope.launch {
                    // Runs on the builder's scope so icon loading does not hold up the event loop;
                    // it reposts under the same id, replacing the first notification.
                    updateNotificationWithIcon(
                        notificationManager, notificationId, notificationBuilder, event, baseUrl, result.title, result.body,
                        event.notificationContext.sender?.displayName.orEmpty(), contentIntent, publicVersion,
                    )
                }
                // 发送 ACK
                sendAck(event.eventId, "displayed")
            }
            is AcceptedEvent -> {
                // Accepted events that are not displayed are still acknowledged as received.
                sendAck(result.event.eventId, "received")
            }
            ProcessResult.RateLimited -> {
                setState(ConnectionState.ERROR)
                // The stream stays stopped until reconnect is called.
                stop()
            }
            is IgnoredEvent -> {
                // 丢弃事件，不中止连接
            }
        }
    }

    /**
     * Lets a stream callback clear state only when it still owns the current generation and
     * source; false means a newer stream took over.
     */
    internal fun clearIfCurrent(generation: Long, source: EventSource): Boolean {
        synchronized(stateLock) {
            if (!isCurrent(generation, source)) return false
            activeSource = null
            connected = false
            return true
        }
    }

    /**
     * Best effort: every failure is logged by exception class and swallowed, and the caller waits
     * for the POST to finish.
     */
    suspend fun sendAck(eventId: String, status: String) {
        val credentials = repository.sessionFlow.first()
        // The ACK is skipped without logging when there is no token or the ack endpoint is blank.
        val token = repository.bearerTokenValue() ?: return
        if (credentials.ackEndpoint.isBlank()) return

        // 构建 ACK 请求 JSON
        val acks = listOf(NotificationAck(
            eventId,
            status,
            Instant.now().toString(),
        ))
        val deviceId = credentials.deviceId
        val ackJson = apiClient.json.encodeToString(
            AckRequest.Companion.serializer() as kotlinx.serialization.KSerializer<AckRequest>,
            AckRequest(deviceId, acks),
        )

        // 日志（privacy-safe）：只记录 POST / device_id / status，不记录 token
        val ackUrl = credentials.ackEndpoint
        logger.log("ACK", "POST $ackUrl event_id=$eventId state=$status device_id=$deviceId")

        try {
            val url = ackUrl.toHttpUrl()
            val request = apiClient.buildRequest(url, "POST", ackJson, token, deviceId)
            // The blocking HTTP call runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                apiClient.execute(request)
            }
            logger.log("ACK", "HTTP 2xx event_id=$eventId")
        } catch (t: Throwable) {
            logger.log("ACK", "失败 ${t::class.java.simpleName}")
        }
    }

    /**
     * The field is cleared before cancelling so callbacks from the old source no longer match it
     * in isCurrent.
     */
    fun cancelActiveCall() {
        retryJob?.cancel()
        retryJob = null
        val old = activeSource
        activeSource = null
        old?.cancel()
    }

    /**
     * Example: with the source not yet stored and connected true, any source passed for the
     * current generation is accepted.
     */
    fun isCurrent(generation: Long, source: EventSource?): Boolean {
        if (!stateLock.matches(generation)) return false
        // 连接建立前 activeSource 尚为空，connected 标志表示该 generation 正在建立连接
        return activeSource === source || (connected && activeSource == null)
    }

    /**
     * A non-forced call yields to a running connect; a forced one cancels it and starts again.
     */
    fun scheduleReconnect(forceReconnect: Boolean) {
        if (!forceReconnect && connectJob?.isActive == true) return
        connectJob?.cancel()
        connectJob = scope.launch { connect(forceReconnect) }
    }

    /** Lets a stream stopped before (service stop, rate limit, lost network) run again and opens it. */
    fun reconnect(forceReconnect: Boolean) {
        // Cleared first, or the new connect would drop its source and later retries would bail
        // out.
        stopped = false
        scheduleReconnect(forceReconnect)
    }

    fun scheduleRetry(generation: Long, retryAfterSeconds: Long?) {
        if (stopped || !stateLock.matches(generation)) return
        val delayMs = if (retryAfterSeconds != null) {
            // Server values are clamped: 0 becomes 1 s and 7200 becomes 3600 s.
            retryAfterSeconds.coerceIn(1, 3600) * 1_000
        } else {
            val attempt = backoffTimer.attempt++
            val delays = backoffTimer.delaysSeconds
            // The attempt index is capped at the last table entry, so later attempts reuse the
            // longest delay; a 4 s entry passes 3001 as the jitter bound, then adds 1000 ms.
            val baseSeconds = delays[min(attempt, delays.size - 1)]
            // 1 秒起步，再加上不超过当前退避档位的随机抖动
            backoffTimer.random((baseSeconds * 1000 - 999).coerceAtLeast(1L)) + 1000
        }
        // 记录服务器 Retry-After 截止时间，供下次连接前等待
        if (retryAfterSeconds != null) {
            val until = System.currentTimeMillis() + delayMs
            // max keeps a later, shorter Retry-After from cutting an earlier wait.
            backoffUntil = max(backoffUntil, until)
        }
        // Bumping the generation voids the failed stream and any pending connect; the delayed job
        // keeps the new value to check against.
        val nextGeneration = synchronized(stateLock) { stateLock.generation++; stateLock.generation }
        reconnectJob?.cancel()
        reconnectJob = scope.launch {
            delay(delayMs)
            if (stateLock.matches(nextGeneration) && !stopped) {
                // Forced so it replaces any running connect and skips the same-key early return.
                scheduleReconnect(true)
            }
        }
    }

    fun stop() {
        // Set before the generation bump so retries and connects checking after it see the stop.
        stopped = true
        synchronized(stateLock) {
            stateLock.current = null
            stateLock.generation++
        }
        connectJob?.cancel()
        reconnectJob?.cancel()
        retryJob?.cancel()
        connected = false
        cancelActiveCall()
    }

    suspend fun setState(state: ConnectionState) {
        // The state goes to both the repository and the logger.
        repository.setConnectionState(state)
        logger.setConnectionState(state)
    }
}
