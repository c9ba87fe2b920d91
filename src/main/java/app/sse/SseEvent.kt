package app.sse

/**
 * One server-sent event as the listener hands it to the consumer: its id, its event type (null for
 * an unnamed event) and its data: the payload that SseConnection.processEvent gives to the event
 * processor.
 */
class SseEvent(
    val id: String?,
    val type: String?,
    val data: String,
)
