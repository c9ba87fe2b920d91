/** Stand-in: androidx.compose.ui.node.LayoutAwareModifierNode under its renamed name; i0 = onPlaced(coordinates). */
package p0;

public interface v_2 extends l_2 {
    void i0(n0.o_2 coordinates);
}
