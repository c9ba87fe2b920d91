/** Stand-in: androidx.compose.ui.node.TraversableNode under its renamed name; l = traverseKey. */
package p0;

public interface r0 extends l_2 {
    Object l();
}
