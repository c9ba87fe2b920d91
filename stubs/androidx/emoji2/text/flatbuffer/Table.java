/** Stand-in: androidx.emoji2.text.flatbuffer.Table (.aar only), the base of the emoji2 flatbuffers tables: bb_pos = the table's position, bb = the (little-endian) buffer, __offset(vtableOffset) = the field's offset from the table, or 0 when the field is absent. */
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Table {
    public final int bb_pos;
    public final ByteBuffer bb;

    public Table(ByteBuffer buffer, int position) {
        this.bb = buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.bb_pos = position;
    }

    public final int __offset(int vtableOffset) {
        int vtable = bb_pos - bb.getInt(bb_pos);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }

    /** Position of the vector that the field at offset (from __offset) points to: its length, the elements after it. */
    protected final int __vector(int offset) {
        return bb_pos + offset + bb.getInt(bb_pos + offset);
    }

    /** The length of the vector that the field at offset (from __offset) points to. */
    protected final int __vector_len(int offset) {
        return bb.getInt(__vector(offset));
    }

    /** The position of the table that the reference at position points to. */
    protected final int __indirect(int position) {
        return position + bb.getInt(position);
    }
}
