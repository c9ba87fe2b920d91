package network

import java.io.IOException

/**
 * A non-2xx answer from the instance: the HTTP status, the server's message (from its error
 * envelope when it sent one) and its request id.
 */
class ApiException(
    val code: Int,
    val statusMessage: String,
    val requestId: String?,
) : IOException(statusMessage.ifBlank { "HTTP $code" })
