/** Stand-in: Modifier.pointerInput (androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt); the view renderer runs the block with its view's touches (see platform.PointerScope). */
package androidx.compose.ui.input.pointer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public final class SuspendingPointerInputFilterKt {
    private SuspendingPointerInputFilterKt() {
    }

    public static CombinedModifier pointerInput(Modifier modifier, Object key, Function2 block) {
        return CombinedModifier.pointerInput(modifier, key, block);
    }
}
