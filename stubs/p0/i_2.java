/** Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion under its renamed name: b constructor, c modifier, d composition locals, e measure policy, f compound key hash setters, for the view renderer's nodes. */
package p0;

import platform.ViewNode;

public final class i_2 {
    public static final n_2 b = ViewNode.LAYOUT_FACTORY;
    public static final h_2 c = ViewNode.SET_MODIFIER;
    public static final h_2 d = ViewNode.SET_COMPOSITION_LOCALS;
    public static final h_2 e = ViewNode.SET_MEASURE_POLICY;
    public static final h_2 f = ViewNode.SET_KEY_HASH;

    i_2() {
    }
}
