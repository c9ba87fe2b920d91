/** Stand-in: androidx.compose.ui.layout.Remeasurement (implemented by LayoutNode) under its renamed name; k = forceRemeasure. */
package p0;

public interface D_2 {
    void k();
}
