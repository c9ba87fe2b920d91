package app.ui2;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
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
        Function2 onDrag = (Function2<Object, Offset, Unit>) (change, dragAmount) -> {
            long current = ((Offset) this.offset.getValue()).packedValue;
            float x = Offset.getX(current) + Offset.getX(dragAmount.packedValue);
            float y = Offset.getY(current) + Offset.getY(dragAmount.packedValue);
            this.offset.setValue(new Offset(OffsetKt.Offset(x, y)));
            return Unit.INSTANCE;
        };
        return DragGestureDetectorKt.detectDragGestures((PointerInputScope) scope, null, null, null, onDrag, (Continuation) continuation);
    }
}
