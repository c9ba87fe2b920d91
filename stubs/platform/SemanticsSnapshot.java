/** Stand-in: androidx.compose.ui.platform.SemanticsNodeCopy (.aar only) under its renamed name: what a semantics node held when copied: attributes (its configuration, copied) and the ids of its children that were among the current nodes. */
package platform;

import androidx.collection.MutableIntObjectMap;

import java.util.LinkedHashSet;
import java.util.Set;

import semantics.SemanticsAttributes;
import semantics.SemanticsElement;

public final class SemanticsSnapshot {
    public final SemanticsAttributes attributes = new SemanticsAttributes();
    public final Set<Integer> children = new LinkedHashSet<>();

    public SemanticsSnapshot(SemanticsElement node, MutableIntObjectMap currentNodes) {
        attributes.entries.putAll(node.attributes.entries);
        for (SemanticsElement child : node.children) {
            if (currentNodes.containsKey(child.id)) {
                children.add(child.id);
            }
        }
    }
}
