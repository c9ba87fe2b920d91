/** Stand-in: androidx.compose.ui.semantics.SemanticsConfiguration (.aar only) under its renamed name: entries = the key/value map, iterated as its entries. */
package semantics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsAttributes implements Iterable<Map.Entry> {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    @Override
    public Iterator<Map.Entry> iterator() {
        return (Iterator) entries.entrySet().iterator();
    }
}
