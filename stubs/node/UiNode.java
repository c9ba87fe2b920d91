/** Stand-in: androidx.compose.ui.node.ComposeUiNode under its renamed name node.UiNode; COMPANION = its Companion (node.UiNodeSetters). */
package node;

public final class UiNode {
    public static final UiNodeSetters COMPANION = new UiNodeSetters();

    private UiNode() {
    }
}
