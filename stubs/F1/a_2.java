package F1;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in: adapter for the comparator of kotlin.comparisons.ComparisonsKt.compareBy(selectors) under its renamed name; hands on to the real comparator. */
public final class a_2 implements Comparator<Object> {
    private final Comparator<Object> comparator;

    public a_2(Function1[] selectors) {
        this.comparator = ComparisonsKt.compareBy(selectors);
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
