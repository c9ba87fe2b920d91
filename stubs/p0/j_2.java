/** Stand-in: androidx.compose.ui.node.ComposeUiNode under its renamed name; A = its Companion (p0.i_2). */
package p0;

public final class j_2 {
    public static final i_2 A = new i_2();

    private j_2() {
    }
}
