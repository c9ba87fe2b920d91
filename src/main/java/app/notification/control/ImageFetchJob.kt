/*
 * Downloads an image through the avatar cache, letting only one download per URL run at a time.
 * The URL is resolved and hashed to a key, and a mutex for that key is shared through the cache's
 * pending map, then dropped once nobody holds it.
 */
package app.notification.control

import android.graphics.Bitmap
import app.settings.ui.AvatarCache
import java.security.MessageDigest
import kotlinx.coroutines.sync.Mutex
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal suspend fun fetchImage(
    primaryUrl: String?,
    fallbackUrl: String?,
    avatarCache: AvatarCache,
): Bitmap? {
    val locks = avatarCache.pending
    // A relative primaryUrl is resolved against fallbackUrl; a URL whose scheme is neither http
    // nor https returns null.
    var target = primaryUrl?.let { p ->
        p.toHttpUrlOrNull()
            ?: fallbackUrl?.let { f -> f.toHttpUrlOrNull()?.resolve(p) }
    }?.takeIf { u -> u.scheme == "https" || u.scheme == "http" } ?: return null
    val key = sha256(target.toString().toByteArray())
    // One lock per URL hash, so concurrent requests for the same image run one after another.
    val slot = locks[key] ?: Mutex().let { created ->
        locks.putIfAbsent(key, created) ?: created
    }
    try {
        slot.lock(null)
        try {
            return avatarCache.download(target, key)
        } finally {
            slot.unlock(null)
        }
    } finally {
        // Removes the entry only while it still maps to this mutex.
        if (!slot.isLocked) {
            locks.remove(key, slot)
        }
    }
}

/**
 * Lower-case hex with two digits per byte, 64 characters in all.
 */
private fun sha256(value: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(value).joinToString("") {
    it.toInt().and(255).toString(16).padStart(2, '0')
}
