package input

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class BlinkLightLambda(
    @JvmField val delay: Job?,
    @JvmField val light: BlinkState
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // The previous blink job is fully cancelled before this one starts, so two loops never
        // drive alpha together.
        delay?.cancelAndJoin()
        try {
            while (true) {
                light.alpha.update(1.0f)
                kotlinx.coroutines.delay(500L)
                light.alpha.update(0.0f)
                kotlinx.coroutines.delay(500L)
            }
        } finally {
            // Cancellation always leaves the light hidden.
            light.alpha.update(0.0f)
        }
    }
}
