package collections;

import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.collections.builders.ListBuilder;

/** Stand-in: kotlin.collections.builders.ListBuilder under a renamed name, with the members the real class keeps private (isReadOnly, length, checkIsMutable, EMPTY); the elements are kept in a real ListBuilder. */
public final class LinesBuilder extends AbstractList<Object> implements RandomAccess {
    public static final LinesBuilder EMPTY = new LinesBuilder(0);

    static {
        EMPTY.isReadOnly = true;
    }

    public boolean isReadOnly;

    public int length;

    private final ListBuilder<Object> elements;

    public LinesBuilder(int initialCapacity) {
        this.elements = new ListBuilder<>(initialCapacity);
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

    @Override
    public void add(int index, Object element) {
        checkIsMutable();
        elements.add(index, element);
        length = elements.size();
        modCount++;
    }
}
