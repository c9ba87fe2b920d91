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

    /** The table at index of the vector of tables in the field at vtableOffset. */
    public final b_2 table(int vtableOffset, int index) {
        int offset = a(vtableOffset);
        int vector = a + offset + b.getInt(a + offset);
        int element = vector + 4 + index * 4;
        return new b_2(b, element + b.getInt(element));
    }

    /** The length of the vector in the field at vtableOffset (0 when absent). */
    public final int vectorLength(int vtableOffset) {
        int offset = a(vtableOffset);
        if (offset == 0) {
            return 0;
        }
        return b.getInt(a + offset + b.getInt(a + offset));
    }

    /** The int at index of the int vector in the field at vtableOffset. */
    public final int vectorInt(int vtableOffset, int index) {
        int offset = a(vtableOffset);
        int vector = a + offset + b.getInt(a + offset);
        return b.getInt(vector + 4 + index * 4);
    }
}
