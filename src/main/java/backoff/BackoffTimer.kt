package backoff

import kotlin.random.Random

/**
 * Retry steps for the event stream. [attempt] counts the retries since the last successful open
 * (the listener sets it back to 0); the delay for a retry is the step at that index, the last step
 * once the table runs out, with random jitter below it.
 */
class BackoffTimer {
    @Volatile
    var attempt: Int = 0

    /** Seconds: 1, 2, 4, 8, 16, 32, then a minute, two and five. */
    val delaysSeconds: LongArray = longArrayOf(1, 2, 4, 8, 16, 32, 60, 120, 300)

    /** A random number of milliseconds in 0 until [bound]. */
    fun random(bound: Long): Long = Random.nextLong(bound)
}
