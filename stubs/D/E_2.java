/** Stand-in: androidx.compose.foundation.lazy.LazyListScrollPosition under its renamed name; b, c = first visible item index and scroll offset (int snapshot states), d = last known first item key, i = update both (requestPosition). */
package D;

import H.h0_2;

public final class E_2 {
    public final Object b;
    public final Object c;
    public Object d;

    public E_2(int index, int scrollOffset) {
        this.b = new h0_2(index);
        this.c = new h0_2(scrollOffset);
    }

    public final void i(int index, int scrollOffset) {
        ((h0_2) b).setIntValue(index);
        ((h0_2) c).setIntValue(scrollOffset);
    }
}
