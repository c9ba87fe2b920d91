/** Stand-in: androidx.compose.foundation.text.input.internal.CursorAnimationState: cursorAlpha = the cursor's alpha, a float snapshot state. */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class CursorAnimationState {
    public final MutableFloatState cursorAlpha = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
}
