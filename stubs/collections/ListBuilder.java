package collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stand-in: kotlin.collections.builders.ListBuilder with the members the real class keeps private (isReadOnly, length, checkIsMutable, EMPTY), which the inlined buildList reaches; the elements are kept in a real ListBuilder. */
public final class ListBuilder extends AbstractList<Object> implements RandomAccess {
    public static final ListBuilder EMPTY = new ListBuilder(0);

    static {
        EMPTY.isReadOnly = true;
    }

    public boolean isReadOnly;

    public int length;

    private final kotlin.collections.builders.ListBuilder<Object> elements;

    public ListBuilder(int initialCapacity) {
        this.elements = new kotlin.collections.builders.ListBuilder<>(initialCapacity);
    }

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return length;
    }

    /**
     * Only adding is supported here. Set and remove throw, unlike Kotlin's ListBuilder.
     */
    @Override
    public void add(int index, Object element) {
        checkIsMutable();
        elements.add(index, element);
        length = elements.size();
        modCount++;
    }
}
