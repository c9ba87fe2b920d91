/** Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion under its renamed name node.UiNodeSetters; the same setters as p0.i_2. */
package node;

import platform.ViewNode;

public final class UiNodeSetters {
    public static final NodeFactory CONSTRUCTOR = ViewNode.LAYOUT_FACTORY;
    public static final NodeSetter SET_MEASURE_POLICY = ViewNode.SET_MEASURE_POLICY;
    public static final NodeSetter SET_COMPOSITION_LOCALS = ViewNode.SET_COMPOSITION_LOCALS;
    public static final NodeSetter SET_KEY_HASH = ViewNode.SET_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = ViewNode.SET_MODIFIER;

    UiNodeSetters() {
    }
}
