/** Stand-in: the R8 lambda of Compose foundation's BringIntoViewResponderNode under its renamed name: the rect to bring into view, as computeTargetRect of the requester gives it for the requesting coordinates and their rect provider. */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import p0.b0_2;
import scroll.request.ScrollRequester;

public final class o_2 extends Lambda implements Function0 {
    public final ScrollRequester requester;
    public final b0_2 coordinates;
    public final Function0 rectProvider;

    public o_2(ScrollRequester requester, b0_2 coordinates, Function0 rectProvider) {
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
