/** Stand-in: the node setter type of Compose UI (Function2 of node and value) under its renamed name; the stand-in's nodes are platform.ViewNode. */
package p0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface h_2 extends Function2<Object, Object, Unit> {
}
