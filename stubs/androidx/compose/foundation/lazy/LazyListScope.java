/** Stand-in: androidx.compose.foundation.lazy.LazyListScope; collects the items that LazyDslKt.LazyColumn composes. */
package androidx.compose.foundation.lazy;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class LazyListScope {
    final List<Function3> items = new ArrayList<>();

    LazyListScope() {
    }

    /** item(content) without key or content type. */
    public static void item(LazyListScope scope, Function3 content) {
        scope.items.add(content);
    }
}
