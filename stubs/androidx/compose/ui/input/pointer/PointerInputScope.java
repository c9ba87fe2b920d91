/** Stand-in: androidx.compose.ui.input.pointer.PointerInputScope (type only); the view renderer's platform.PointerScope is the one handed to pointerInput blocks. */
package androidx.compose.ui.input.pointer;

public interface PointerInputScope {
}
