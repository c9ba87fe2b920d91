/*
 * Blinks a text cursor by switching its alpha between shown and hidden every 500 ms until it is
 * cancelled. It first cancels and waits for any earlier blink job, so that loop stops writing the
 * alpha before this one starts.
 */
package input

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import androidx.compose.foundation.text.input.internal.CursorAnimationState

class CursorBlinkLambda(
    @JvmField val previousBlink: Job?,
    @JvmField val cursor: CursorAnimationState
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        previousBlink?.cancelAndJoin()
        try {
            while (true) {
                // The cursor is shown first, so a fresh blink makes it visible at once.
                cursor.cursorAlpha.floatValue = 1.0f
                kotlinx.coroutines.delay(500L)
                cursor.cursorAlpha.floatValue = 0.0f
                kotlinx.coroutines.delay(500L)
            }
        } finally {
            // Cancellation always leaves the cursor hidden.
            cursor.cursorAlpha.floatValue = 0.0f
        }
    }
}
