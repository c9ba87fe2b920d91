/** Stand-in: Compose foundation's CursorAnimationState (.aar only) under the same-package name the code uses: alpha = the cursor's alpha, a float snapshot state (update = set). */
package input;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class BlinkState {
    public final FloatValue alpha = new FloatValue(0f);

    /** A float snapshot state (the real runtime class); update sets its value. */
    public static final class FloatValue extends SnapshotMutableFloatStateImpl {
        public FloatValue(float value) {
            super(value);
        }

        public void update(float value) {
            setFloatValue(value);
        }
    }
}
