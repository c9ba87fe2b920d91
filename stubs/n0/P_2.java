/** Stand-in: androidx.compose.ui.layout.LayoutCoordinatesKt under its renamed name; e = findRootCoordinates. */
package n0;

import p0.b0_2;

public final class P_2 {
    private P_2() {
    }

    public static b0_2 e(b0_2 coordinates) {
        b0_2 root = coordinates;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }
}
