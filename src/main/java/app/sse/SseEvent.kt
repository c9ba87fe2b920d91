package app.sse

/**
 * One server-sent event as the listener hands it to the consumer: its id, its event name (null for
 * an unnamed event) and, as [type], its data: the payload that SseConnection.processEvent gives
 * to the event processor.
 */
class SseEvent(
    val id: String?,
    val event: String?,
    val type: String,
)
