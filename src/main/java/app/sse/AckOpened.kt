package app.sse

/** Acks a tapped notification's event as opened. */
suspend fun ackOpened(connection: SseConnection, eventId: String) {
    // sendAck suspends, so this can only be called from a coroutine.
    connection.sendAck(eventId, "opened")
}
