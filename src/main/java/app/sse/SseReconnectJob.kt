/*
 * Watchdog for one SSE connection. It wakes once per timeout period and, when
 * client.lastAttemptTime is at least that old, cancels the source and schedules a retry.
 */
package app.sse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Reconnects when no event has arrived on the current connection within the timeout.
internal suspend fun reconnectAfterTimeout(
    scope: CoroutineScope,
    timeoutSeconds: Long,
    connectionId: Long,
    client: SseConnection,
) {
    val timeoutMillis = timeoutSeconds * 1000L
    if (!scope.isActive) return

    delay(timeoutMillis)
    // Exits once the client stops or a newer connection id is current, so an old watchdog never
    // touches a new connection.
    while (!client.stopped && client.stateLock.matches(connectionId)) {
        val staleFor = System.currentTimeMillis() - client.lastAttemptTime
        // With timeoutSeconds 30, a gap of 10000 ms fails this test and the loop sleeps another
        // 30000 ms.
        if (staleFor >= timeoutMillis) {
            val source = client.activeSource ?: return
            // Returns if the source was already cleared or replaced, so a source is cancelled and
            // retried at most once.
            if (!client.clearIfCurrent(connectionId, source)) return
            client.logger.log("SSE", "超过 $timeoutSeconds 秒未收到事件，主动重连")
            source.cancel()
            client.scheduleRetry(connectionId, null)
            return
        }
        if (!scope.isActive) return
        delay(timeoutMillis)
    }
}
