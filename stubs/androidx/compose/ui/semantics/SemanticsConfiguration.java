/** Stand-in: androidx.compose.ui.semantics.SemanticsConfiguration: props = the key/value map, iterated as its entries. */
package androidx.compose.ui.semantics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsConfiguration implements Iterable<Map.Entry> {
    public final LinkedHashMap<Object, Object> props = new LinkedHashMap<>();

    @Override
    public Iterator<Map.Entry> iterator() {
        return (Iterator) props.entrySet().iterator();
    }
}
