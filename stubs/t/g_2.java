/** Stand-in: androidx.compose.foundation.lazy.LazyListScope under its renamed name; collects the items that t.LazyDslKt.LazyColumn composes. */
package t;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class g_2 {
    final List<Function3> items = new ArrayList<>();

    g_2() {
    }

    /** item(content) without key or content type. */
    public static void a(g_2 scope, Function3 content) {
        scope.items.add(content);
    }
}
