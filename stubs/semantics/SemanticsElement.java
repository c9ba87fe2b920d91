/** Stand-in: androidx.compose.ui.semantics.SemanticsNode (.aar only) under its renamed name: id, attributes = its unmerged configuration, its children, and the coordinates it is laid out with (null when not placed). */
package semantics;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.node.NodeCoordinator;

public final class SemanticsElement {
    public final int id;
    public final SemanticsAttributes attributes = new SemanticsAttributes();
    public final List<SemanticsElement> children = new ArrayList<>();
    public NodeCoordinator coordinates;

    public SemanticsElement(int id) {
        this.id = id;
    }
}
