/** Stand-in: Modifier.pointerInput (androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt) under its renamed holder; pointer gestures are not delivered by the view renderer, so the modifier is returned as it is. */
package input;

import kotlin.jvm.functions.Function2;

import ui.CombinedModifier;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static CombinedModifier pointerInput(T.o_2 modifier, Object key, Function2 block) {
        return CombinedModifier.of(modifier);
    }
}
