/** Stand-in: the node setter type of Compose UI under its renamed name node.NodeSetter; the same as p0.h_2. */
package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<Object, Object, Unit> {
}
