package scroll.request;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import p0.b0_2;
import kotlin.jvm.functions.Function0;

/**
 * Implementations bring the rectangle returned by the provider into view, relative to the given
 * coordinates. The provider may return null, and then nothing is scrolled.
 */
public interface ScrollRequestHandler {
    public Object bringIntoView(b0_2 coordinates, Function0 rectProvider, ContinuationImpl continuation);
}
