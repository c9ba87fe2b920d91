/** Stand-in: the node constructor type of Compose UI (Function0 giving a ComposeUiNode) under its renamed name; the stand-in's nodes are platform.ViewNode. */
package p0;

import kotlin.jvm.functions.Function0;

public interface n_2 extends Function0<Object> {
}
