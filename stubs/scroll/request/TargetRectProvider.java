/** Stand-in: the target rect lambda of Compose foundation's BringIntoViewResponderNode: the rect to bring into view, as computeTargetRect of the requester gives it for the requesting coordinates and their rect provider. */
package scroll.request;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.NodeCoordinator;

public final class TargetRectProvider extends Lambda implements Function0 {
    public final ScrollRequester requester;
    public final NodeCoordinator coordinates;
    public final Function0 rectProvider;

    public TargetRectProvider(ScrollRequester requester, NodeCoordinator coordinates, Function0 rectProvider) {
        super(0);
        this.requester = requester;
        this.coordinates = coordinates;
        this.rectProvider = rectProvider;
    }

    @Override
    public Object invoke() {
        return ScrollRequester.computeTargetRect(requester, coordinates, rectProvider);
    }
}
