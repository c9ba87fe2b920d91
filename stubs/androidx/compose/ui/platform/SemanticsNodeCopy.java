/** Stand-in: androidx.compose.ui.platform.SemanticsNodeCopy: what a semantics node held when copied: its configuration (copied) and the ids of its children that were among the current nodes. */
package androidx.compose.ui.platform;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SemanticsNodeCopy {
    private final SemanticsConfiguration unmergedConfig = new SemanticsConfiguration();
    public final Set<Integer> children = new LinkedHashSet<>();

    public SemanticsNodeCopy(SemanticsNode semanticsNode, MutableIntObjectMap currentSemanticsNodes) {
        unmergedConfig.props.putAll(semanticsNode.getUnmergedConfig().props);
        for (SemanticsNode child : semanticsNode.children) {
            if (currentSemanticsNodes.containsKey(child.getId())) {
                children.add(child.getId());
            }
        }
    }

    public SemanticsConfiguration getUnmergedConfig() {
        return unmergedConfig;
    }
}
