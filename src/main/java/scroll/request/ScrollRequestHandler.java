/*
 * Contract for bringing a lazily supplied rectangle, given in the passed coordinates, into view;
 * implementations may suspend.
 */
package scroll.request;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.node.NodeCoordinator;
import kotlin.jvm.functions.Function0;

public interface ScrollRequestHandler {
    public Object bringIntoView(NodeCoordinator coordinates, Function0 rectProvider, ContinuationImpl continuation);
}
