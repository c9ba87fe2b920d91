/** Stand-in: the unidentified holder of a float snapshot state that input.OnlineStateCollector kind 4 feeds (level = the state). */
package ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class TokenStream {
    public final MutableFloatState level = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
}
