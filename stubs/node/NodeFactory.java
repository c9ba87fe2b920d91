/** Stand-in: the node constructor type of Compose UI under its renamed name node.NodeFactory; the same as p0.n_2. */
package node;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<Object> {
}
