/** Stand-in: an emoji2 flatbuffers table (MetadataList, and the MetadataItem tables in it; .aar only) under its renamed name: a = the table's position, b = the (little-endian) buffer, a(vtableOffset) = the field's offset from the table, or 0 when the field is absent. */
package i1;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class b_2 {
    public final int a;
    public final ByteBuffer b;

    public b_2(ByteBuffer buffer, int position) {
        this.b = buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.a = position;
    }

    public final int a(int vtableOffset) {
        int vtable = a - b.getInt(a);
        return vtableOffset < b.getShort(vtable) ? b.getShort(vtable + vtableOffset) : 0;
    }

    /** Position of the vector that the field at offset (from a(vtableOffset)) points to: its length, the elements after it. */
    private int vector(int offset) {
        return a + offset + b.getInt(a + offset);
    }

    /** The table at index of the vector of tables in the field at vtableOffset. */
    public final b_2 table(int vtableOffset, int index) {
        int element = vector(a(vtableOffset)) + 4 + index * 4;
        return new b_2(b, element + b.getInt(element));
    }

    /** The length of the vector in the field at vtableOffset (0 when absent). */
    public final int vectorLength(int vtableOffset) {
        int offset = a(vtableOffset);
        return offset == 0 ? 0 : b.getInt(vector(offset));
    }

    /** The int at index of the int vector in the field at vtableOffset. */
    public final int vectorInt(int vtableOffset, int index) {
        return b.getInt(vector(a(vtableOffset)) + 4 + index * 4);
    }
}
