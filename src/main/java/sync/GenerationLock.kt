package sync

/**
 * The stream's generation counter and the key of the stream it belongs to. Writers synchronize
 * on the lock itself; every connect, retry, stop and listener callback carries the generation it
 * was made for and goes on only while [matches] says it is still current.
 */
class GenerationLock<K> {
    @Volatile
    var current: K? = null

    @Volatile
    var generation: Long = 0L

    /**
     * Reads under the same lock the writers hold, so a check never interleaves with a bump.
     */
    fun matches(generation: Long): Boolean = synchronized(this) { this.generation == generation }
}
