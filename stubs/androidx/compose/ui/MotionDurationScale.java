/** Stand-in: androidx.compose.ui.MotionDurationScale, a coroutine context element (under its Key) with a scale factor. */
package androidx.compose.ui;

import kotlin.coroutines.CoroutineContext;

public interface MotionDurationScale extends CoroutineContext.Element {
    Key Key = new Key();

    float getScaleFactor();

    @Override
    default CoroutineContext.Key<?> getKey() {
        return Key;
    }

    final class Key implements CoroutineContext.Key<MotionDurationScale> {
        private Key() {
        }
    }
}
