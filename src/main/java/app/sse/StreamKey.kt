package app.sse

/** What one stream is opened with; a change of any part means a new stream. */
data class StreamKey(
    val instanceId: String,
    val streamUrl: String,
    val deviceId: String,
    val token: String,
    val activeWorldId: String?,
)
