/** Stand-in: androidx.compose.ui.node.DelegatableNode under its renamed name; getNode = the Modifier.Node (T.n_2) it delegates to. */
package p0;

public interface l_2 {
    T.n_2 getNode();
}
