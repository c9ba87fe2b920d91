/** Stand-in: detectDragGestures (androidx.compose.foundation.gestures.DragGestureDetectorKt); the drags the view renderer sees on the pointerInput's view (platform.PointerScope) go to onDrag(change, dragAmount) until the block is cancelled. */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class DragGestureDetectorKt {
    private DragGestureDetectorKt() {
    }

    /** detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag); the change passed to onDrag is null, dragAmount a boxed Offset; null callbacks do nothing. */
    public static Object detectDragGestures(PointerInputScope scope, Function1 onDragStart, Function0 onDragEnd, Function0 onDragCancel,
                                            Function2 onDrag, Continuation continuation) {
        ((platform.PointerScope) scope).onDrag = onDrag;
        // onDragStart, onDragEnd and onDragCancel are never called, unlike Compose.
        return DelayKt.awaitCancellation(continuation);
    }
}
