/** Stand-in: androidx.compose.ui.layout.LayoutCoordinates (type only; the node coordinator NodeCoordinator is one). */
package androidx.compose.ui.layout;

public interface LayoutCoordinates {
}
