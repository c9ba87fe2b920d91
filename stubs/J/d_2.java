/** Stand-in: androidx.compose.runtime.collection.MutableVector under its renamed name (the real class keeps size private, so fields can't hand on); a = content, c = size, b = add, k = isEmpty, p = sortWith. */
package J;

import java.util.Arrays;
import java.util.Comparator;

public final class d_2 {
    public Object[] a;
    public int c;

    public d_2(Object[] content) {
        this.a = content;
    }

    /** add */
    public final boolean b(Object element) {
        if (c == a.length) {
            a = Arrays.copyOf(a, Math.max(c * 2, 16));
        }
        a[c++] = element;
        return true;
    }

    /** isEmpty */
    public final boolean k() {
        return c == 0;
    }

    /** sortWith */
    public final void p(Comparator comparator) {
        Arrays.sort(a, 0, c, comparator);
    }
}
