package scroll.request;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import p0.b0_2;

/**
 * Implementations bring the rectangle returned by the provider into view, relative to the given
 * coordinates. The provider may return null, and then nothing is scrolled.
 */
public interface ScrollRequestHandler {
    public Object bringIntoView(b0_2 coordinates, P1.a_2 rectProvider, ContinuationImpl continuation);
}
