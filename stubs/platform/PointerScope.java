/** Stand-in renderer: the PointerInputScope a pointerInput block gets; it watches the touches on its node's view and hands each move of a drag to the detector's onDrag (as a boxed Offset, in pixels). Not a library name. */
package platform;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.jvm.functions.Function2;

public final class PointerScope implements PointerInputScope, View.OnTouchListener {
    /** Set by the drag detector while its block runs. */
    public Function2 onDrag;

    private float lastX;
    private float lastY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                lastX = event.getRawX();
                lastY = event.getRawY();
                Function2 drag = onDrag;
                if (drag != null && (dx != 0f || dy != 0f)) {
                    // Moves go on at once with a null change and no touch slop, unlike
                    // detectDragGestures.
                    drag.invoke(null, new Offset(OffsetKt.Offset(dx, dy)));
                }
                return true;
            }
            default:
                return true;
        }
    }
}
