package util

import java.security.SecureRandom
import java.util.Base64

/** Random values for PKCE: byteCount random bytes as URL-safe base64 without padding. */
class SecureRandomHolder {
    private val random = SecureRandom()

    fun urlSafeBase64(byteCount: Int): String {
        val bytes = ByteArray(byteCount)
        random.nextBytes(bytes)
        // Example: 32 bytes give 43 characters, with no '=' padding.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }
}
