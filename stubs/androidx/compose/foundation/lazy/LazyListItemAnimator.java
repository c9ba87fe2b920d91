/** Stand-in: androidx.compose.foundation.lazy.LazyListItemAnimator; reset drops the running item animations. */
package androidx.compose.foundation.lazy;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LazyListItemAnimator {
    public final Map<Object, Object> animations = new LinkedHashMap<>();

    public final void reset() {
        animations.clear();
    }
}
