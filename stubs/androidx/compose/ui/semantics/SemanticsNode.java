/** Stand-in: androidx.compose.ui.semantics.SemanticsNode: its id, its unmerged configuration, its children, and the coordinates it is laid out with (null when not placed). */
package androidx.compose.ui.semantics;

import androidx.compose.ui.node.NodeCoordinator;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsNode {
    private final int id;
    private final SemanticsConfiguration unmergedConfig = new SemanticsConfiguration();
    public final List<SemanticsNode> children = new ArrayList<>();
    public NodeCoordinator coordinates;

    public SemanticsNode(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public SemanticsConfiguration getUnmergedConfig() {
        return unmergedConfig;
    }
}
