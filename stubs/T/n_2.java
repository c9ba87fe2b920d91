/** Stand-in: androidx.compose.ui.Modifier.Node under its renamed name; m = isAttached, r0 = shouldAutoInvalidate. A node is attached to a coordinator (its place in the layout) and the Android view that owns the layout. */
package T;

import android.view.View;

import p0.b0_2;
import p0.l_2;

public abstract class n_2 implements l_2 {
    /** isAttached */
    public boolean m;

    /** The coordinator the node is placed with, while attached. */
    public b0_2 coordinator;

    /** The view that owns the layout, while attached. */
    public View view;

    @Override
    public n_2 getNode() {
        return this;
    }

    /** shouldAutoInvalidate */
    public boolean r0() {
        return true;
    }
}
