package scroll.request;

import T.n_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScopeKt;
import n.u_2;
import p0.b0_2;
import p0.r0;
import p0.v_2;
import q.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;

/**
 * This node scrolls a requesting child's rectangle into view once it has been laid out.
 */
public final class ScrollRequester extends n_2 implements ScrollRequestHandler, v_2, r0 {
    public static final u_2 TRAVERSE_KEY = new u_2(9);
    public boolean scrollEnabled;

    public k_2 responder;

    /**
     * This returns null when the node is detached, when scrolling is not yet enabled, when the
     * requesting coordinates are detached, or when the provider has no rectangle. Otherwise it
     * returns the provider's rectangle shifted by the offset of the requester within this node.
     */
    public static final Rect computeTargetRect(ScrollRequester requester, b0_2 requestingCoords, Function0 rectProvider) {
        if (requester.m && requester.scrollEnabled) {
            b0_2 requestProviderCoords = p0.f_2.s(requester);
            // Detached requesting coordinates cannot be converted, so they are treated as if no
            // request had been made.
            if (!requestingCoords.K0().m) {
                requestingCoords = null;
            }
            if (requestingCoords == null) {
                return null;
            }
            Rect requestingRect = (Rect)rectProvider.invoke();
            if (requestingRect == null) {
                return null;
            }
            Rect rootRect = requestProviderCoords.e(requestingCoords, false);
            // The rectangle is shifted by the top-left corner of the requesting bounds, expressed
            // in this node's space.
            return requestingRect.translate(OffsetKt.Offset(rootRect.getLeft(), rootRect.getTop()));
        } else {
            return null;
        }
    }

    @Override
    public final void i0(n0.o_2 coordinates) {
        // Scrolling is enabled only after the first placement, so earlier requests are ignored.
        this.scrollEnabled = true;
    }

    @Override
    public final Object l() {
        return TRAVERSE_KEY;
    }

    @Override
    public final Object bringIntoView(b0_2 coordinates, Function0 rectProvider, ContinuationImpl continuation) {
        o.o_2 callback = new o.o_2(this, coordinates, rectProvider);
        Object result = CoroutineScopeKt.coroutineScope(new ScrollRequestCoroutine(this, coordinates, rectProvider, callback, null), continuation);
        // The suspension marker is passed through unchanged, and any other outcome becomes the
        // unit value.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean r0() {
        return false;
    }
}
