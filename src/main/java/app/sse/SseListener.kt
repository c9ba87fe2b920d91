package app.sse

import kotlinx.coroutines.launch
import model.ConnectionState
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * Listener of one stream generation. Callbacks for a generation that is no longer current are
 * dropped. An open resets the backoff, records the time and starts the idle watchdog; every event
 * (heartbeats included) records the time and goes to the connection's event channel; a close or a
 * failure clears the source and schedules a retry, honouring the server's Retry-After, except when
 * the server refuses the device (401 token expired, 403 not authorized).
 */
class SseListener(
    private val connection: SseConnection,
    private val generation: Long,
    private val callTimeoutSeconds: Long,
) : EventSourceListener() {

    override fun onOpen(eventSource: EventSource, response: Response) {
        // Callbacks from a replaced source are ignored, so an old stream cannot change the current
        // state.
        if (!connection.isCurrent(generation, eventSource)) return
        // The backoff resets only once a stream actually opens.
        connection.backoffTimer.attempt = 0
        connection.lastAttemptTime = System.currentTimeMillis()
        connection.logger.log("SSE", "HTTP ${response.code} 已连接")
        connection.scope.launch {
            connection.setState(ConnectionState.CONNECTED)
            // The watchdog starts in the same coroutine, after the state is already CONNECTED.
            reconnectAfterTimeout(this, callTimeoutSeconds, generation, connection)
        }
    }

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        if (!connection.isCurrent(generation, eventSource)) return
        connection.lastAttemptTime = System.currentTimeMillis()
        // trySend never blocks OkHttp's thread; if the channel cannot take the event, the event is
        // dropped.
        connection.eventChannel.trySend(SseEvent(id, type, data))
    }

    override fun onClosed(eventSource: EventSource) {
        // clearIfCurrent both checks and clears, so a stale or repeated close schedules nothing.
        if (!connection.clearIfCurrent(generation, eventSource)) return
        connection.logger.log("SSE", "服务器关闭了连接，准备重连")
        connection.scope.launch { connection.setState(ConnectionState.RECONNECTING) }
        // No Retry-After is passed here, so the retry uses the normal backoff.
        connection.scheduleRetry(generation, null)
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        if (!connection.clearIfCurrent(generation, eventSource)) return
        val code = response?.code
        connection.logger.log("SSE", if (code != null) "HTTP $code" else "失败 ${t?.javaClass?.simpleName}")
        val refused = when (code) {
            401 -> ConnectionState.TOKEN_EXPIRED
            403 -> ConnectionState.NOT_AUTHORIZED
            else -> null
        }
        // 401 and 403 stop reconnecting: the state is set and no retry is scheduled.
        if (refused != null) {
            connection.scope.launch { connection.setState(refused) }
            return
        }
        val retryAfter = response?.let { retryAfterSeconds(it) }
        connection.scope.launch { connection.setState(ConnectionState.RECONNECTING) }
        connection.scheduleRetry(generation, retryAfter)
    }

    /** Retry-After as delta seconds or as an HTTP date; null when absent or unreadable. */
    private fun retryAfterSeconds(response: Response): Long? {
        val value = response.header("Retry-After")?.trim() ?: return null
        value.toLongOrNull()?.let { return it }
        val date = response.headers.getDate("Retry-After") ?: return null
        // A date already past gives 0. A date 30.9 s ahead gives 30, because the division
        // truncates.
        return ((date.time - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
    }
}
