/** Stand-in: androidx.compose.runtime.collection.MutableVector under its renamed name vector.GrowableArray (the real class keeps size private, so fields can't hand on); content, size, add, clear. */
package vector;

import java.util.Arrays;

public final class GrowableArray {
    public Object[] content = new Object[16];
    public int size;

    public final boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
        return true;
    }

    public final void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
