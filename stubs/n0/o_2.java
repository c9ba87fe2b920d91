/** Stand-in: androidx.compose.ui.layout.LayoutCoordinates under its renamed name (type only; the node coordinator p0.b0_2 is one). */
package n0;

public interface o_2 {
}
