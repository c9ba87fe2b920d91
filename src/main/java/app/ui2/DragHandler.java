package app.ui2;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The debug panel header's pointer input block (suspend PointerInputScope.() -> Unit): every drag
 * moves the panel by adding the drag amount to the offset state (an Offset).
 */
public final class DragHandler implements Function2 {
    public final MutableState offset;

    public DragHandler(MutableState offset, Continuation completion) {
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Function2 onDrag = (Function2<Object, Z.c_2, Unit>) (change, dragAmount) -> {
            long current = ((Z.c_2) this.offset.getValue()).a;
            float x = Z.c_2.d(current) + Z.c_2.d(dragAmount.a);
            float y = Z.c_2.e(current) + Z.c_2.e(dragAmount.a);
            this.offset.setValue(new Z.c_2(h0.c_2.c(x, y)));
            return Unit.INSTANCE;
        };
        return DragGestureDetectorKt.detectDragGestures((PointerInputScope) scope, null, null, null, onDrag, (Continuation) continuation);
    }
}
